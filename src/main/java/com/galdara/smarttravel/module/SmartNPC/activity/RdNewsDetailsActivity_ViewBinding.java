/*
 * Butter Knife binding for RdNewsDetailsActivity. The constructor finds five views by id in the
 * source view and stores them in the activity's fields. It routes clicks on the comment button and
 * the like icon to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may run only once.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

public class RdNewsDetailsActivity_ViewBinding implements Unbinder {
  public RdNewsDetailsActivity target;

  /**
   * Kept so unbind can detach the click listeners after it clears the target's fields.
   */
  public View viewToComment;

  public View viewPraise;

  @UiThread
  public RdNewsDetailsActivity_ViewBinding(RdNewsDetailsActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RdNewsDetailsActivity_ViewBinding(final RdNewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // findRequiredView fails, quoting the given description, if the id is missing from the layout.
    // The view is then cast into the field and also kept for its click listener.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
    viewToComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    viewPraise = view;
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
    RdNewsDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.aivPraise = null;

    viewToComment.setOnClickListener(null);
    viewToComment = null;
    viewPraise.setOnClickListener(null);
    viewPraise = null;
  }
}
