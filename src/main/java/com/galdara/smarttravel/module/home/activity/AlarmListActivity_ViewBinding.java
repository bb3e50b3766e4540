/*
 * Binds AlarmListActivity's recycler view, empty placeholder and refresh layout by resource id,
 * using ButterKnife's Utils lookups. The one-argument constructor searches the activity's decor
 * view, and unbind releases the references. Each lookup is required, so a layout lacking any of
 * the three ids fails at bind time rather than later.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class AlarmListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  public AlarmListActivity activity;

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, naming
    // the field in the message.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmListActivity activity = this.activity;
    // A second unbind hits this check and throws instead of silently clearing again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.recyclerView = null;
    activity.empty = null;
    activity.smartLayout = null;
  }
}
