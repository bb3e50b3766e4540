/*
 * Looks up the recycler view, empty view and refresh layout of TrafficControlAreaFragment by id in
 * the source view when constructed and stores them in its fields; unbind() sets those fields to
 * null. Each lookup requires its view to be present in the layout.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class TrafficControlAreaFragment_ViewBinding implements Unbinder {
  public TrafficControlAreaFragment target;
  @UiThread
  public TrafficControlAreaFragment_ViewBinding(TrafficControlAreaFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficControlAreaFragment target = this.target;
    // Target is cleared before the fields, so any later unbind() call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;

  }
}
