/*
 * Assigns the fragment's refresh layout and recycler view fields from views found by id under the
 * given root view, and sets those fields back to null on unbind.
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

public class ConvenientSupermarketFragment_ViewBinding implements Unbinder {
  public ConvenientSupermarketFragment target;

  @UiThread
  public ConvenientSupermarketFragment_ViewBinding(ConvenientSupermarketFragment target,
      View source) {
    this.target = target;

    // Each required lookup needs a view with that id and type, and the quoted field name
    // identifies the field in any error the lookup raises.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenientSupermarketFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
