/*
 * Finds the board grid's RecyclerView under a root view and stores it in the activity's rvBBSType
 * field. unbind clears it and throws if called again.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class BBSSettingActivity_ViewBinding implements Unbinder {
  private BBSSettingActivity activity;

  @UiThread
  public BBSSettingActivity_ViewBinding(BBSSettingActivity activity) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BBSSettingActivity_ViewBinding(BBSSettingActivity activity, View source) {
    this.activity = activity;

    activity.rvBBSType = Utils.findRequiredViewAsType(source, R.id.rv_bbs_type, "field 'rvBBSType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSSettingActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind fails the null check above.
    this.activity = null;

    activity.rvBBSType = null;
  }
}
