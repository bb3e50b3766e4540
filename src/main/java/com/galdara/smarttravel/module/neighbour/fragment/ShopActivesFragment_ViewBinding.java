/*
 * Binds the RecyclerView and SmartRefreshLayout of a ShopActivesFragment layout into its fields
 * and nulls them on unbind. Binding throws IllegalStateException if either view is missing or has
 * another type.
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

public class ShopActivesFragment_ViewBinding implements Unbinder {
  public ShopActivesFragment target;

  @UiThread
  public ShopActivesFragment_ViewBinding(ShopActivesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivesFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no reference to its old list or refresh views.
    target.recyclerView = null;
    target.smartLayout = null;
  }
}
