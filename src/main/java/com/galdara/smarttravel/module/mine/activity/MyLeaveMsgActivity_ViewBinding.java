/*
 * Binding helper for MyLeaveMsgActivity: the constructor finds the list, the empty view and the
 * refresh layout by id under a root view, and unbind clears them.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyLeaveMsgActivity_ViewBinding implements Unbinder {
  public MyLeaveMsgActivity target;

  @UiThread
  public MyLeaveMsgActivity_ViewBinding(MyLeaveMsgActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeaveMsgActivity_ViewBinding(MyLeaveMsgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // empty is looked up as a plain View, so no view-type check is made for it.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeaveMsgActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
