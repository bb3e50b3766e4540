/*
 * Binds XcNewsDetailsActivity's annotated views from a root view and sends clicks on the comment
 * button and the like icon to onViewClicked; unbind clears the fields and listeners.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcNewsDetailsActivity_ViewBinding implements Unbinder {
  public XcNewsDetailsActivity target;

  /**
   * Both clickable views are kept so that unbind can take their click listeners off.
   */
  public View view2131298124;

  public View view2131296439;

  @UiThread
  public XcNewsDetailsActivity_ViewBinding(XcNewsDetailsActivity target) {
    // When no source is given, the activity's decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XcNewsDetailsActivity_ViewBinding(final XcNewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    view2131298124 = view;
    // A DebouncingOnClickListener forwards the tap to the activity's onViewClicked, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XcNewsDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.aivPraise = null;

    // Listeners are removed before the stored views are released, so no later tap reaches the
    // cleared activity.
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
