/*
 * Fills SecurityAlarmActivity's rvAlarm, llEmpty and smartLayout from the rv_alarm, ll_empty and
 * smart_layout views under the given root, which defaults to the window decor view. No listeners
 * are attached here, so unbind only clears the stored target and the three fields. A second unbind
 * throws because the target is already gone.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecurityAlarmActivity_ViewBinding implements Unbinder {
  public SecurityAlarmActivity target;

  @UiThread
  public SecurityAlarmActivity_ViewBinding(SecurityAlarmActivity target) {
    // Searching the decor view requires the activity's layout to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityAlarmActivity_ViewBinding(SecurityAlarmActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different class, naming the
    // field so the layout mismatch is easy to find.
    target.rvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'rvAlarm'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above detect a repeated
    // unbind.
    this.target = null;

    target.rvAlarm = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
