/*
 * Binds the refresh layout, the store list and the empty-state container of a
 * ShopSceneCompanyFragment layout into its fields, and nulls all three on unbind. A missing or
 * mistyped view throws IllegalStateException at bind time.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopSceneCompanyFragment_ViewBinding implements Unbinder {
  public ShopSceneCompanyFragment target;

  @UiThread
  public ShopSceneCompanyFragment_ViewBinding(ShopSceneCompanyFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMerchants = Utils.findRequiredViewAsType(source, R.id.rv_merchants, "field 'rvMerchants'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSceneCompanyFragment target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once smartLayout is null, the fragment's failure handler skips its indicator calls.
    target.smartLayout = null;
    target.rvMerchants = null;
    target.llEmpty = null;
  }
}
