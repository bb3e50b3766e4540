/*
 * Binds XcStudyDetailActivity's list, refresh layout, comment bar and like icon by id, and wires
 * the like icon and the to-comment row to onViewClicked. unbind clears the fields and detaches
 * both listeners.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcStudyDetailActivity_ViewBinding implements Unbinder {
  public XcStudyDetailActivity activity;

  /**
   * Kept only so unbind can remove the listener set on the like icon; commentView does the same
   * for the to-comment row.
   */
  public View praiseView;

  public View commentView;

  @UiThread
  public XcStudyDetailActivity_ViewBinding(XcStudyDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public XcStudyDetailActivity_ViewBinding(final XcStudyDetailActivity activity, View source) {
    this.activity = activity;
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    activity.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    activity.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // ll_to_comment gets a click handler but no field, so the activity sees this view only as the
    // argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XcStudyDetailActivity target = this.activity;
    // Unbinding twice throws, because activity is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_comment = null;
    target.aivPraise = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    praiseView.setOnClickListener(null);
    praiseView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
