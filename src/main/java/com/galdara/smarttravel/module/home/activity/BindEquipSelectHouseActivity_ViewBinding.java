/*
 * Connects BindEquipSelectHouseActivity's recyclerview and smartLayout fields to views in the
 * layout, and clears them again. The one-argument constructor searches from the window's decor
 * view, and the two-argument one does the lookups. unbind() may run only once, after which both
 * fields are null.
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

public class BindEquipSelectHouseActivity_ViewBinding implements Unbinder {
  public BindEquipSelectHouseActivity target;

  @UiThread
  public BindEquipSelectHouseActivity_ViewBinding(BindEquipSelectHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEquipSelectHouseActivity_ViewBinding(BindEquipSelectHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids with matching classes.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEquipSelectHouseActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartLayout = null;
  }
}
