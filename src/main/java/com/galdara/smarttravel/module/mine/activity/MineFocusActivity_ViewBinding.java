/*
 * Binds MineFocusActivity's list, empty view and refresh layout by id under a root view; unbind
 * clears those fields and may run only once.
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

public class MineFocusActivity_ViewBinding implements Unbinder {
  public MineFocusActivity target;

  @UiThread
  public MineFocusActivity_ViewBinding(MineFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFocusActivity_ViewBinding(MineFocusActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // empty is bound as a plain View, so any view type works for that id.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFocusActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
