/*
 * Finds ZxNewsActivity's recyclerView, llEmpty and refreshLayout in a root view and stores them in
 * its public fields, and unbind clears them. With one argument, the activity window's decor view
 * is used as the root. A missing or mistyped id makes findRequiredViewAsType throw.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ZxNewsActivity_ViewBinding implements Unbinder {
  public ZxNewsActivity target;

  @UiThread
  public ZxNewsActivity_ViewBinding(ZxNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxNewsActivity_ViewBinding(ZxNewsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxNewsActivity target = this.target;
    // A second unbind throws, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
  }
}
