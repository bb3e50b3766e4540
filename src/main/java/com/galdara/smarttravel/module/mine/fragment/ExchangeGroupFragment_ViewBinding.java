/*
 * Binds ExchangeGroupFragment's refresh layout and list by id from source in the constructor and
 * sets both fields back to null in unbind.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ExchangeGroupFragment_ViewBinding implements Unbinder {
  public ExchangeGroupFragment target;

  @UiThread
  public ExchangeGroupFragment_ViewBinding(ExchangeGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if source has no view with that
    // id or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGroupFragment target = this.target;
    // This guard makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
