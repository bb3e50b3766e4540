/*
 * Connects the activity's seven bound view fields to views found by id. When no source view is
 * given, the window's decor view is the root. unbind clears every field and the stored target, and
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityMsgBoardListActivity_ViewBinding implements Unbinder {
  private CommunityMsgBoardListActivity target;

  @UiThread
  public CommunityMsgBoardListActivity_ViewBinding(CommunityMsgBoardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMsgBoardListActivity_ViewBinding(CommunityMsgBoardListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent under
    // source or the view has a different type, so the layout ids must match these fields.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMyLeaveMsg = Utils.findRequiredViewAsType(source, R.id.rv_my_leave_msg, "field 'rvMyLeaveMsg'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ibPostMsg = Utils.findRequiredViewAsType(source, R.id.ib_post_msg, "field 'ibPostMsg'", ImageButton.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_un_reply = Utils.findRequiredViewAsType(source, R.id.tv_un_reply, "field 'tv_un_reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMsgBoardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above instead of
    // clearing the fields again.
    this.target = null;

    target.smartLayout = null;
    target.rvMyLeaveMsg = null;
    target.llEmpty = null;
    target.ibPostMsg = null;
    target.tv_all = null;
    target.tv_reply = null;
    target.tv_un_reply = null;
  }
}
