/*
 * Wires the views of MyJoinedVolunteerTaskDetailActivity. The constructor looks up fifteen views
 * by resource id under a root view and stores them in the activity's fields, and unbind later sets
 * those same fields back to null. The binding holds the activity in target between these two
 * calls, and unbind can succeed only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MyJoinedVolunteerTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  public MyJoinedVolunteerTaskDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the
   * activity's current content when this runs.
   */
  @UiThread
  public MyJoinedVolunteerTaskDetailActivity_ViewBinding(
      MyJoinedVolunteerTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view other than the whole window.
   */
  @UiThread
  public MyJoinedVolunteerTaskDetailActivity_ViewBinding(MyJoinedVolunteerTaskDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has a different type. A layout change that drops or retypes one of these ids therefore fails
    // here rather than at first use.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tv_task_address, "field 'tvTaskAddress'", TextView.class);
    target.tvTaskIntegral = Utils.findRequiredViewAsType(source, R.id.tv_task_integral, "field 'tvTaskIntegral'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.tvTaskNotStart = Utils.findRequiredViewAsType(source, R.id.tv_task_not_start, "field 'tvTaskNotStart'", TextView.class);
    target.tvTaskAlreadyFinish = Utils.findRequiredViewAsType(source, R.id.tv_task_already_finish, "field 'tvTaskAlreadyFinish'", TextView.class);
    target.tvTaskFail = Utils.findRequiredViewAsType(source, R.id.tv_task_fail, "field 'tvTaskFail'", TextView.class);
    target.tvTaskGoing = Utils.findRequiredViewAsType(source, R.id.tv_task_going, "field 'tvTaskGoing'", TextView.class);
    target.tvJoinedNums = Utils.findRequiredViewAsType(source, R.id.tv_joined_nums, "field 'tvJoinedNums'", TextView.class);
    target.rvTaskMembers = Utils.findRequiredViewAsType(source, R.id.rv_task_members, "field 'rvTaskMembers'", RecyclerView.class);
    target.llSignPhoto = Utils.findRequiredViewAsType(source, R.id.ll_sign_photo, "field 'llSignPhoto'", LinearLayout.class);
    // Each field bound here has a matching null assignment in unbind, so adding or removing a view
    // means changing both places together.
    target.ivSignPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sign_photo, "field 'ivSignPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJoinedVolunteerTaskDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here lets the activity be collected even if this binding object
    // outlives it.
    this.target = null;

    // Nulling each view field releases the activity's hold on the view tree; code that reads these
    // fields after unbind sees null.
    target.tvTaskName = null;
    target.tvTaskTime = null;
    target.tvJoinNum = null;
    target.tvNeedNum = null;
    target.tvTaskAddress = null;
    target.tvTaskIntegral = null;
    target.tvTaskDesc = null;
    target.tvTaskNotStart = null;
    target.tvTaskAlreadyFinish = null;
    target.tvTaskFail = null;
    target.tvTaskGoing = null;
    target.tvJoinedNums = null;
    target.rvTaskMembers = null;
    target.llSignPhoto = null;
    target.ivSignPhoto = null;
  }
}
