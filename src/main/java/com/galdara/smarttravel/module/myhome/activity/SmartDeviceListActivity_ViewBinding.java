/*
 * Finds the refresh layout, device list and empty view of SmartDeviceListActivity by id in a root
 * view and assigns them; unbind clears all three.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SmartDeviceListActivity_ViewBinding implements Unbinder {
  public SmartDeviceListActivity target;

  @UiThread
  public SmartDeviceListActivity_ViewBinding(SmartDeviceListActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDeviceListActivity_ViewBinding(SmartDeviceListActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvDeviceList'", RecyclerView.class);
    // The empty view needs no cast, so the untyped required lookup is used; it still fails if the
    // id is missing.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDeviceListActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvDeviceList = null;
    target.emptyView = null;
  }
}
