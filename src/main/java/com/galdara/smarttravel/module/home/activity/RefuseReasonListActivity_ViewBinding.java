/*
 * Binds RefuseReasonListActivity's recycler view and refresh layout by id and clears them in
 * unbind. Neither view gets a click listener, so there is no listener state to release. Both
 * lookups are required, and a missing id or a view of another type throws at bind time. The
 * one-argument constructor searches the decor view, so it must run after the layout is set.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RefuseReasonListActivity_ViewBinding implements Unbinder {
  public RefuseReasonListActivity target;

  @UiThread
  public RefuseReasonListActivity_ViewBinding(RefuseReasonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseReasonListActivity_ViewBinding(RefuseReasonListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseReasonListActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
