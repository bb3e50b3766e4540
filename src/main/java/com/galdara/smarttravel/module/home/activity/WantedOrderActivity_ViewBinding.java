/*
 * Assigns the activity's recycler view, empty-state layout and refresh layout from views looked up
 * by id, and nulls them on unbind. The single-argument constructor searches inside the activity's
 * window decor view.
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

public class WantedOrderActivity_ViewBinding implements Unbinder {
  public WantedOrderActivity target;

  @UiThread
  public WantedOrderActivity_ViewBinding(WantedOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantedOrderActivity_ViewBinding(WantedOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view is
    // of another class, so the layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantedOrderActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
