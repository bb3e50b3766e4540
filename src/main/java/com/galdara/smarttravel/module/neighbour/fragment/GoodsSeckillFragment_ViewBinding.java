/*
 * Connects a GoodsSeckillFragment to its inflated layout. The constructor looks up the refresh
 * layout and the two RecyclerViews in the source view by id and stores them in the fragment's
 * fields, and unbind() clears those fields again. unbind() may run only once per binding, because
 * a second call finds target already null and throws.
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

public class GoodsSeckillFragment_ViewBinding implements Unbinder {
  public GoodsSeckillFragment target;

  @UiThread
  public GoodsSeckillFragment_ViewBinding(GoodsSeckillFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a mismatched layout fails here instead of leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSeckillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rvDepartment = null;
  }
}
