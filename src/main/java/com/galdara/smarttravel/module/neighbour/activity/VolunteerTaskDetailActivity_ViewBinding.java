/*
 * Binds fifteen views of a volunteer task detail screen into the activity's fields by resource id,
 * and clears them again on unbind. Construction must happen after the activity's content view is
 * set, because each lookup fails on a missing id or a view of the wrong type. unbind may run only
 * once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class VolunteerTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so this reference also records whether the bindings
   * are still live.
   */
  public VolunteerTaskDetailActivity activity;

  @UiThread
  public VolunteerTaskDetailActivity_ViewBinding(VolunteerTaskDetailActivity activity) {
    // Searches from the window's decor view, so any view in the activity's whole inflated layout
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerTaskDetailActivity_ViewBinding(VolunteerTaskDetailActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws, naming the quoted field in its message, when the id is absent or the
    // view is not of the requested class, so the layout and the field types must stay in step.
    activity.tvTaskName = Utils.findRequiredViewAsType(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    activity.tvTaskTime = Utils.findRequiredViewAsType(view, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    activity.tvJoinNum = Utils.findRequiredViewAsType(view, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    activity.tvNeedNum = Utils.findRequiredViewAsType(view, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    activity.tvTaskAddress = Utils.findRequiredViewAsType(view, R.id.tv_task_address, "field 'tvTaskAddress'", TextView.class);
    activity.tvTaskIntegral = Utils.findRequiredViewAsType(view, R.id.tv_task_integral, "field 'tvTaskIntegral'", TextView.class);
    activity.tvTaskDesc = Utils.findRequiredViewAsType(view, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    activity.tvApply = Utils.findRequiredViewAsType(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    activity.tvTaskAlreadyJoin = Utils.findRequiredViewAsType(view, R.id.tv_task_already_join, "field 'tvTaskAlreadyJoin'", TextView.class);
    activity.tvTaskNumFull = Utils.findRequiredViewAsType(view, R.id.tv_task_num_full, "field 'tvTaskNumFull'", TextView.class);
    activity.tvJoinTask = Utils.findRequiredViewAsType(view, R.id.tv_join_task, "field 'tvJoinTask'", TextView.class);
    activity.tvJoinedNums = Utils.findRequiredViewAsType(view, R.id.tv_joined_nums, "field 'tvJoinedNums'", TextView.class);
    activity.rvTaskMembers = Utils.findRequiredViewAsType(view, R.id.rv_task_members, "field 'rvTaskMembers'", RecyclerView.class);
    activity.rvImg = Utils.findRequiredViewAsType(view, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    activity.llImg = Utils.findRequiredViewAsType(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTaskDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind hit the exception above
    // instead of running again.
    this.activity = null;

    // After this, every bound field reads null, so code that runs after unbinding must not touch
    // these views.
    activity.tvTaskName = null;
    activity.tvTaskTime = null;
    activity.tvJoinNum = null;
    activity.tvNeedNum = null;
    activity.tvTaskAddress = null;
    activity.tvTaskIntegral = null;
    activity.tvTaskDesc = null;
    activity.tvApply = null;
    activity.tvTaskAlreadyJoin = null;
    activity.tvTaskNumFull = null;
    activity.tvJoinTask = null;
    activity.tvJoinedNums = null;
    activity.rvTaskMembers = null;
    activity.rvImg = null;
    activity.llImg = null;
  }
}
