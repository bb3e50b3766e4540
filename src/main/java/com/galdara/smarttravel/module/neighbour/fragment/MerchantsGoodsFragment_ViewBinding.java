/*
 * Looks up the views with ids recyclerView and smart_layout in the given root, stores them in the
 * target MerchantsGoodsFragment's fields, and releases them on unbind.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MerchantsGoodsFragment_ViewBinding implements Unbinder {
  public MerchantsGoodsFragment target;

  @UiThread
  public MerchantsGoodsFragment_ViewBinding(MerchantsGoodsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either view is missing or has an unexpected
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsGoodsFragment target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
