/*
 * Fills ShopStoreSaleGoodsFragment's recyclerView, smartLayout and llShopEmpty from a source view,
 * and clears them again. Each view is found by id and cast in the constructor. unbind nulls the
 * three fields and the target reference, so a second unbind on the same binding fails.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopStoreSaleGoodsFragment_ViewBinding implements Unbinder {
  public ShopStoreSaleGoodsFragment target;

  @UiThread
  public ShopStoreSaleGoodsFragment_ViewBinding(ShopStoreSaleGoodsFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view's type does not match; the quoted field name is used
    // in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llShopEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'llShopEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStoreSaleGoodsFragment target = this.target;
    // Clearing target first makes any repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llShopEmpty = null;
  }
}
