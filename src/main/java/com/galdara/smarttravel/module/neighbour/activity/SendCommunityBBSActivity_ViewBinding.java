/*
 * Connects the activity's annotated fields and click handler to views in a layout. It looks up
 * each required view by id, stores it in the matching field, and routes clicks on four of them to
 * `onViewClicked`. It keeps those four clickable views so that `unbind` can detach their listeners
 * and clear every field it set.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SendCommunityBBSActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second unbind is detected.
   */
  private SendCommunityBBSActivity target;

  /**
   * Clickable views are kept so their listeners can be removed on unbind.
   */
  private View sendView;

  private View selectTabView;

  private View closeView;

  private View setCommentStatusView;

  @UiThread
  public SendCommunityBBSActivity_ViewBinding(SendCommunityBBSActivity target) {
    // Uses the window's root view as the source for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommunityBBSActivity_ViewBinding(final SendCommunityBBSActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_select_img, "field 'rvSelectImg'", RecyclerView.class);
    // The send view is both stored in a field and given a click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // Every click listener passes the clicked view itself, so `onViewClicked` can tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCommentStatus = Utils.findRequiredViewAsType(source, R.id.iv_comment_status, "field 'ivCommentStatus'", ImageView.class);
    target.tvCommentStatus = Utils.findRequiredViewAsType(source, R.id.tv_comment_status, "field 'tvCommentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.atvSelectTab, "field 'atvSelectTab' and method 'onViewClicked'");
    target.atvSelectTab = Utils.castView(view, R.id.atvSelectTab, "field 'atvSelectTab'", AppCompatTextView.class);
    selectTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The close and comment-status views have no fields and are used only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_comment_status, "method 'onViewClicked'");
    setCommentStatusView = view;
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
    SendCommunityBBSActivity target = this.target;
    // A second call fails because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.etTitle = null;
    target.etContent = null;
    target.rvSelectImg = null;
    target.tvSend = null;
    target.ivCommentStatus = null;
    target.tvCommentStatus = null;
    target.atvSelectTab = null;
    target.cbAgree = null;

    // Listeners are removed after the fields are cleared, using the views this binding kept.
    sendView.setOnClickListener(null);
    sendView = null;
    selectTabView.setOnClickListener(null);
    selectTabView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    setCommentStatusView.setOnClickListener(null);
    setCommentStatusView = null;
  }
}
