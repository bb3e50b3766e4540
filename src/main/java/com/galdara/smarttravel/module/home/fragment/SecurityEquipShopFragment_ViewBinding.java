/*
 * Binds the empty view, the SmartRefreshLayout and the equipment RecyclerView of a
 * SecurityEquipShopFragment from a root view by their ids, and nulls them on unbind. The
 * fragment's setup code uses these fields, so binding has to come first.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecurityEquipShopFragment_ViewBinding implements Unbinder {
  public SecurityEquipShopFragment target;

  @UiThread
  public SecurityEquipShopFragment_ViewBinding(SecurityEquipShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityEquipShopFragment target = this.target;
    // unbind works only once. After it target is null, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.smartLayout = null;
    target.rvEquip = null;
  }
}
