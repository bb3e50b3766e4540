/*
 * A ButterKnife binding that finds the RecyclerView for NeighbourMenuMoreActivity in a root view,
 * assigns it to the activity's field, and clears that field again on unbind.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NeighbourMenuMoreActivity_ViewBinding implements Unbinder {
  public NeighbourMenuMoreActivity target;

  @UiThread
  public NeighbourMenuMoreActivity_ViewBinding(NeighbourMenuMoreActivity target) {
    // With no root given, the activity's window decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighbourMenuMoreActivity_ViewBinding(NeighbourMenuMoreActivity target, View source) {
    this.target = target;

    target.rvMoreFamilyThings = Utils.findRequiredViewAsType(source, R.id.rvMoreFamilyThings, "field 'rvMoreFamilyThings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourMenuMoreActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreFamilyThings = null;
  }
}
