/*
 * Binds the refresh layout, task list and empty-state view of MySendVolunteerTaskActivity by id,
 * and clears them in unbind. The single-argument constructor searches the window's decor view, so
 * the activity's content must already be in place.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MySendVolunteerTaskActivity_ViewBinding implements Unbinder {
  public MySendVolunteerTaskActivity target;

  @UiThread
  public MySendVolunteerTaskActivity_ViewBinding(MySendVolunteerTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySendVolunteerTaskActivity_ViewBinding(MySendVolunteerTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the field name if its id is missing or the
    // view type differs, so the layout must contain all three views.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendVolunteerTaskActivity target = this.target;
    // unbind is one-shot: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields are null, so code running later must not touch
    // them.
    target.smartLayout = null;
    target.rvTasks = null;
    target.llEmpty = null;
  }
}
