/*
 * Finds the dynamics list, its refresh layout and the empty-state view under a root view and
 * stores them in BusinessDynamicsListActivity's fields, then nulls them on unbind. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class BusinessDynamicsListActivity_ViewBinding implements Unbinder {
  public BusinessDynamicsListActivity target;

  @UiThread
  public BusinessDynamicsListActivity_ViewBinding(BusinessDynamicsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDynamicsListActivity_ViewBinding(BusinessDynamicsListActivity target,
      View source) {
    this.target = target;

    target.mRvDynamicState = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_state, "field 'mRvDynamicState'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.mLlShopEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'mLlShopEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDynamicsListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDynamicState = null;
    target.mSmartLayout = null;
    target.mLlShopEmpty = null;
  }
}
