/*
 * Fills DevelopPolicyActivity's refreshLayout and recyclerView fields from the layout by id, using
 * the window's decor view when no root view is given. unbind nulls both fields and the stored
 * target. Because target is cleared first, a second call finds null and throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class DevelopPolicyActivity_ViewBinding implements Unbinder {
  public DevelopPolicyActivity target;

  @UiThread
  public DevelopPolicyActivity_ViewBinding(DevelopPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopPolicyActivity_ViewBinding(DevelopPolicyActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing or wrongly typed view stops construction with an
    // exception naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
