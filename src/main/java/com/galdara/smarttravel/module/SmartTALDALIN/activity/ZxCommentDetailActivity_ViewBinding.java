/*
 * Binds the eight views of ZxCommentDetailActivity by id and clears them again, implementing
 * Butter Knife's Unbinder. The one-argument constructor searches the activity's window decor view
 * and delegates to the two-argument one, which looks up each view and casts it to its field's
 * type. unbind() may run only once per binding.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ZxCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() uses null to detect a second call.
   */
  private ZxCommentDetailActivity activity;

  @UiThread
  public ZxCommentDetailActivity_ViewBinding(ZxCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxCommentDetailActivity_ViewBinding(ZxCommentDetailActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name identifies the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNoReply = Utils.findRequiredViewAsType(source, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
    target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    target.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxCommentDetailActivity target = activity;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling every field drops the activity's references to its views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvNoReply = null;
    target.llToComment = null;
    target.rtToComment = null;
    target.recyclerView = null;
  }
}
