/*
 * Assigns the comments fragment's RecyclerView and SmartRefreshLayout from the inflated view by
 * resource id with ButterKnife; unbind sets both fields and the stored target to null. Because
 * target is nulled first, a repeated unbind fails at the guard.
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

public class GoodsCommentsFragment_ViewBinding implements Unbinder {
  public GoodsCommentsFragment target;

  @UiThread
  public GoodsCommentsFragment_ViewBinding(GoodsCommentsFragment target, View source) {
    this.target = target;

    // Both ids must exist in the fragment's layout, or the constructor fails on the lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
