/*
 * Connects MoreFamilyThingsActivity's menu list field to the view with id rvMoreFamilyThings and
 * clears it on unbind. The one-argument constructor searches the window's decor view, and the
 * lookup fails if that view is missing or is not a RecyclerView.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MoreFamilyThingsActivity_ViewBinding implements Unbinder {
  public MoreFamilyThingsActivity activity;

  @UiThread
  public MoreFamilyThingsActivity_ViewBinding(MoreFamilyThingsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MoreFamilyThingsActivity_ViewBinding(MoreFamilyThingsActivity activity, View source) {
    this.activity = activity;

    activity.rvMoreFamilyThings = Utils.findRequiredViewAsType(source, R.id.rvMoreFamilyThings, "field 'rvMoreFamilyThings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFamilyThingsActivity target = this.activity;
    // Calling unbind twice throws, because the first call clears the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rvMoreFamilyThings = null;
  }
}
