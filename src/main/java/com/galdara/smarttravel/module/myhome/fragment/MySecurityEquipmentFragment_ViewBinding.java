/*
 * Binds the fragment's view fields to views found by id in the inflated layout. It also attaches
 * debounced click listeners that forward the shop icon, add-device text and login button to
 * OnViewClick. The constructor keeps those three clicked views so that unbind can later null every
 * bound field, clear the three listeners and drop its target.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MySecurityEquipmentFragment_ViewBinding implements Unbinder {
  public MySecurityEquipmentFragment target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  public View viewIbToEquipShop;

  public View viewBtnToLogin;

  public View viewTvToAddEquip;

  @UiThread
  public MySecurityEquipmentFragment_ViewBinding(final MySecurityEquipmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error text names the field it was for.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.llNoHouse = Utils.findRequiredViewAsType(source, R.id.ll_no_house, "field 'llNoHouse'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMyEquip = Utils.findRequiredViewAsType(source, R.id.rv_my_equip, "field 'rvMyEquip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_to_equip_shop, "field 'ibToEquipShop' and method 'OnViewClick'");
    target.ibToEquipShop = Utils.castView(view, R.id.ib_to_equip_shop, "field 'ibToEquipShop'", ImageButton.class);
    viewIbToEquipShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_add_equip, "field 'tvToAddEquip' and method 'OnViewClick'");
    target.tvToAddEquip = Utils.castView(view, R.id.tv_to_add_equip, "field 'tvToAddEquip'", TextView.class);
    viewTvToAddEquip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // btn_to_login has no field in the fragment. Only its click handler is bound, so this class is
    // the only holder of its view.
    view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'OnViewClick'");
    viewBtnToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySecurityEquipmentFragment target = this.target;
    // target is null after the first unbind, so a second call throws before any field or listener
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.llNoLogin = null;
    target.llNoHouse = null;
    target.smartLayout = null;
    target.rvMyEquip = null;
    target.ibToEquipShop = null;
    target.tvTotalNum = null;
    target.tvToAddEquip = null;

    viewIbToEquipShop.setOnClickListener(null);
    viewIbToEquipShop = null;
    viewTvToAddEquip.setOnClickListener(null);
    viewTvToAddEquip = null;
    viewBtnToLogin.setOnClickListener(null);
    viewBtnToLogin = null;
  }
}
