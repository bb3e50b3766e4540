/*
 * Assigns ThreePublicActivity's recycler view, refresh layout and empty-state view from a root
 * view, which is the decor view when no root is given. No click listeners are attached. unbind
 * nulls the three fields and throws if it is called a second time.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ThreePublicActivity_ViewBinding implements Unbinder {
  public ThreePublicActivity target;

  @UiThread
  public ThreePublicActivity_ViewBinding(ThreePublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreePublicActivity_ViewBinding(ThreePublicActivity target, View source) {
    this.target = target;

    // Each required-view lookup throws if the id is missing or the view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreePublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
