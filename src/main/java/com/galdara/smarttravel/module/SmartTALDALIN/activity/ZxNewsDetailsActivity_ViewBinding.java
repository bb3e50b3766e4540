/*
 * Butter Knife binding for ZxNewsDetailsActivity. The constructor finds five views under the given
 * root and stores them in the activity's fields; the one-argument form uses the window's decor
 * view as that root. It also wires the comment input and the like icon to onViewClicked, which
 * tells the two apart by view id. unbind clears the fields, removes both listeners and drops the
 * target, so a second call throws.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

public class ZxNewsDetailsActivity_ViewBinding implements Unbinder {
  private ZxNewsDetailsActivity target;

  private View llToCommentView;
  private View aivPraiseView;

  @UiThread
  public ZxNewsDetailsActivity_ViewBinding(ZxNewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxNewsDetailsActivity_ViewBinding(final ZxNewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong view type, so a layout
    // mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    // The raw views are kept so that unbind can remove their listeners.
    llToCommentView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so one fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    aivPraiseView = view;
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
    ZxNewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.aivPraise = null;

    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    aivPraiseView.setOnClickListener(null);
    aivPraiseView = null;
  }
}
