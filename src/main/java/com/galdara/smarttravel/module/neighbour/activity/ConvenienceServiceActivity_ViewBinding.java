/*
 * Binds the refresh layout, the empty-state container and the list of the convenience-service
 * activity from its window by id, failing if any view is missing or has the wrong type. unbind
 * clears the three fields once and throws IllegalStateException if called again.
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

public class ConvenienceServiceActivity_ViewBinding implements Unbinder {
  public ConvenienceServiceActivity target;

  @UiThread
  public ConvenienceServiceActivity_ViewBinding(ConvenienceServiceActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenienceServiceActivity_ViewBinding(ConvenienceServiceActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvMien = Utils.findRequiredViewAsType(source, R.id.rv_mien, "field 'rvMien'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what lets a second unbind detect the repeat.
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvMien = null;
  }
}
