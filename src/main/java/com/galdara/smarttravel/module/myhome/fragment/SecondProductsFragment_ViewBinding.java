/*
 * Binds the products fragment's RecyclerView, empty view and refresh layout fields to views in the
 * inflated layout, and clears them when unbinding.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecondProductsFragment_ViewBinding implements Unbinder {
  public SecondProductsFragment target;

  @UiThread
  public SecondProductsFragment_ViewBinding(SecondProductsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty view is used only as a plain View, so findRequiredView binds it without a type
    // check; it still fails if the id is missing.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was nulled on the first; each of the three view fields
    // is cleared so the fragment drops the old views.
    SecondProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
