/*
 * Fills the fragment's three view fields from an inflated layout and later clears them. The
 * constructor finds each view by id under source and requires it to exist with the expected type;
 * unbind sets the fields back to null.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyRentAndSaleFragment_ViewBinding implements Unbinder {
  public MyRentAndSaleFragment target;

  @UiThread
  public MyRentAndSaleFragment_ViewBinding(MyRentAndSaleFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvActives = Utils.findRequiredViewAsType(source, R.id.rv_actives, "field 'rvActives'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRentAndSaleFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvActives = null;
  }
}
