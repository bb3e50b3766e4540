/*
 * Binds the refresh layout and recycler view of VolunteerActivitiesActivity to views under the
 * decor view or a given root, and sets both fields back to null in unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class VolunteerActivitiesActivity_ViewBinding implements Unbinder {
  public VolunteerActivitiesActivity target;

  @UiThread
  public VolunteerActivitiesActivity_ViewBinding(VolunteerActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerActivitiesActivity_ViewBinding(VolunteerActivitiesActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class throws with the field
    // named, before the activity uses either field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerActivitiesActivity target = this.target;
    // Stops a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
