/*
 * Connects NewLeaveMsgDetailActivity to its layout. The constructor looks up each view by id under
 * a root view and stores it in the matching activity field. It also attaches click listeners to
 * the two fold links, and these call onViewClicked. unbind clears those fields and listeners again
 * and can run only once per binding object. The one-argument constructor uses the activity
 * window's decor view as the root, so the layout must already be set when it runs.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewLeaveMsgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public NewLeaveMsgDetailActivity target;

  /**
   * Kept so unbind can remove the open link's click listener; contentCloseView does the same for
   * the close link.
   */
  public View contentOpenView;

  public View contentCloseView;

  @UiThread
  public NewLeaveMsgDetailActivity_ViewBinding(NewLeaveMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLeaveMsgDetailActivity_ViewBinding(final NewLeaveMsgDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing under
    // source or the view has another type, so the layout and the field types must agree.
    target.llNoReply = Utils.findRequiredViewAsType(source, R.id.ll_no_reply, "field 'llNoReply'", LinearLayout.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvSuggestName = Utils.findRequiredViewAsType(source, R.id.tv_suggest_name, "field 'tvSuggestName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.rvReplyPics = Utils.findRequiredViewAsType(source, R.id.rv_reply_pics, "field 'rvReplyPics'", RecyclerView.class);
    target.rlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
    // The fold links are first looked up untyped so the same view can be cast into its field and
    // also given a listener. The description names both uses, so an error points at either.
    view = Utils.findRequiredView(source, R.id.tv_content_control_open, "field 'tvContentOpen' and method 'onViewClicked'");
    target.tvContentOpen = Utils.castView(view, R.id.tv_content_control_open, "field 'tvContentOpen'", TextView.class);
    contentOpenView = view;
    // Butterknife's debouncing listener ignores clicks that arrive too soon after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_control_close, "field 'tvConentClose' and method 'onViewClicked'");
    target.tvConentClose = Utils.castView(view, R.id.tv_content_control_close, "field 'tvConentClose'", TextView.class);
    contentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLeaveMsgDetailActivity target = this.target;
    // this.target is cleared before the fields, so a second call finds null and throws instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoReply = null;
    target.llReply = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNickName = null;
    target.tvPeopleName = null;
    target.tvSuggestName = null;
    target.tvTime = null;
    target.rvPics = null;
    target.tvAnswer = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
    target.rvReplyPics = null;
    target.rlControl = null;
    target.tvContentOpen = null;
    target.tvConentClose = null;

    // Listeners are removed so the two links no longer call back into the released activity.
    contentOpenView.setOnClickListener(null);
    contentOpenView = null;
    contentCloseView.setOnClickListener(null);
    contentCloseView = null;
  }
}
