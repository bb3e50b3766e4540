/*
 * Looks up the three views MySecondProductsListActivity uses and assigns them to its public
 * fields; unbind sets them back to null. empty is bound as a plain View through findRequiredView,
 * so any view type is accepted. The other two must match their declared classes.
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

public class MySecondProductsListActivity_ViewBinding implements Unbinder {
  public MySecondProductsListActivity target;

  @UiThread
  public MySecondProductsListActivity_ViewBinding(MySecondProductsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySecondProductsListActivity_ViewBinding(MySecondProductsListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySecondProductsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind a second time throws instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
