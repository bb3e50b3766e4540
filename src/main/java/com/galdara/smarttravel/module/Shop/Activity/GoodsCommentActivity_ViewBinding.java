/*
 * Connects GoodsCommentActivity to its layout. The constructor finds each annotated view by id
 * under a root view and stores it in the matching field of the target. It also routes clicks on
 * the hide-name row and the send button to onViewClicked, and unbind undoes all of this.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class GoodsCommentActivity_ViewBinding implements Unbinder {
  public GoodsCommentActivity target;

  /**
   * These two views are kept so unbind can detach their click listeners after the target's fields
   * are cleared.
   */
  public View viewLlHideName;

  public View viewSbComment;

  @UiThread
  public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target) {
    // With no root given, the window's decor view is searched, so every id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentActivity_ViewBinding(final GoodsCommentActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // so a layout change that drops one of these ids fails right here.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_gooods, "field 'ivGoods'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ScaleRatingBar.class);
    target.tvEvalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tvEvalute'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_select_img, "field 'rvSelectImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_hide_name, "field 'llHideName' and method 'onViewClicked'");
    target.llHideName = Utils.castView(view, R.id.ll_hide_name, "field 'llHideName'", LinearLayout.class);
    viewLlHideName = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, which
    // keeps a double tap on send from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sb_comment, "field 'sbComment' and method 'onViewClicked'");
    target.sbComment = Utils.castView(view, R.id.sb_comment, "field 'sbComment'", SuperButton.class);
    viewSbComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbCommentUnclick = Utils.findRequiredViewAsType(source, R.id.sb_comment_unclick, "field 'sbCommentUnclick'", SuperButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsCommentActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvEvalute = null;
    target.etContent = null;
    target.rvSelectImg = null;
    target.llHideName = null;
    target.ivHide = null;
    target.sbComment = null;
    target.sbCommentUnclick = null;

    // Removing the listeners stops them from keeping a reference to the destroyed activity.
    viewLlHideName.setOnClickListener(null);
    viewLlHideName = null;
    viewSbComment.setOnClickListener(null);
    viewSbComment = null;
  }
}
