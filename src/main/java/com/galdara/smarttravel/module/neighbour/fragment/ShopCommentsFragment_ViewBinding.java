/*
 * Binds a ShopCommentsFragment's RecyclerView and SmartRefreshLayout from its layout and nulls
 * them on unbind. Binding throws IllegalStateException if either view is missing or has another
 * type.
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

public class ShopCommentsFragment_ViewBinding implements Unbinder {
  public ShopCommentsFragment target;

  @UiThread
  public ShopCommentsFragment_ViewBinding(ShopCommentsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentsFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields stay null until a new binding is made.
    target.recyclerView = null;
    target.smartLayout = null;
  }
}
