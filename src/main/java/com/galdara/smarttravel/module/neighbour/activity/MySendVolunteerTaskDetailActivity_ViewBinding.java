/*
 * Connects MySendVolunteerTaskDetailActivity's view fields to its layout and clears them again.
 * The one-argument constructor searches from the activity window's decor view, and the
 * two-argument one assigns each field by id with a typed required lookup. unbind nulls the same
 * fields and drops the target, so it may run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MySendVolunteerTaskDetailActivity_ViewBinding implements Unbinder {
  public MySendVolunteerTaskDetailActivity target;

  @UiThread
  public MySendVolunteerTaskDetailActivity_ViewBinding(
      MySendVolunteerTaskDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySendVolunteerTaskDetailActivity_ViewBinding(
      MySendVolunteerTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description, if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tv_task_address, "field 'tvTaskAddress'", TextView.class);
    target.tvTaskIntegral = Utils.findRequiredViewAsType(source, R.id.tv_task_integral, "field 'tvTaskIntegral'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.llWaitingAudit = Utils.findRequiredViewAsType(source, R.id.ll_waiting_audit, "field 'llWaitingAudit'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.tvRefuseTime = Utils.findRequiredViewAsType(source, R.id.tv_refuse_time, "field 'tvRefuseTime'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendVolunteerTaskDetailActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so activity code that reads them after
    // unbind gets null.
    target.tvTaskName = null;
    target.tvTaskTime = null;
    target.tvJoinNum = null;
    target.tvNeedNum = null;
    target.tvTaskAddress = null;
    target.tvTaskIntegral = null;
    target.tvTaskDesc = null;
    target.llRefuse = null;
    target.llPass = null;
    target.llWaitingAudit = null;
    target.tvRefuseReason = null;
    target.tvRefuseTime = null;
    target.tvPassTime = null;
  }
}
