/*
 * Wires HomeSecurityEquipsActivity's eight view fields to views under a root view, and sends
 * clicks on the shop button, the add-device text and the login button to OnViewClick. The three
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after clearing the activity fields and dropping the activity reference.
 */
package com.galdara.smarttravel.module.myhome.activity;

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

public class HomeSecurityEquipsActivity_ViewBinding implements Unbinder {
  public HomeSecurityEquipsActivity activity;

  public View equipShopView;

  public View addEquipView;

  public View loginView;

  @UiThread
  public HomeSecurityEquipsActivity_ViewBinding(HomeSecurityEquipsActivity activity) {
    // Without an explicit root, every lookup searches the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeSecurityEquipsActivity_ViewBinding(final HomeSecurityEquipsActivity activity,
      View source) {
    this.activity = activity;
    View view;
    // Each findRequiredViewAsType throws when the id is missing or the view has another type, so
    // the layout must contain all of these views.
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    activity.llNoHouse = Utils.findRequiredViewAsType(source, R.id.ll_no_house, "field 'llNoHouse'", LinearLayout.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    activity.rvMyEquip = Utils.findRequiredViewAsType(source, R.id.rv_my_equip, "field 'rvMyEquip'", RecyclerView.class);
    // For a clickable field, the view is found once, cast for the field and then given a listener,
    // so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.ib_to_equip_shop, "field 'ibToEquipShop' and method 'OnViewClick'");
    activity.ibToEquipShop = Utils.castView(view, R.id.ib_to_equip_shop, "field 'ibToEquipShop'", ImageButton.class);
    equipShopView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnViewClick(p0);
      }
    });
    activity.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_add_equip, "field 'tvToAddEquip' and method 'OnViewClick'");
    activity.tvToAddEquip = Utils.castView(view, R.id.tv_to_add_equip, "field 'tvToAddEquip'", TextView.class);
    addEquipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnViewClick(p0);
      }
    });
    // btn_to_login has no field in the activity; it is looked up only to attach the click
    // listener, and it is kept in loginView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'OnViewClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecurityEquipsActivity target = activity;
    // Only one unbind is allowed; the activity reference is nulled here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.llEmpty = null;
    target.llNoLogin = null;
    target.llNoHouse = null;
    target.smartLayout = null;
    target.rvMyEquip = null;
    target.ibToEquipShop = null;
    target.tvTotalNum = null;
    target.tvToAddEquip = null;

    equipShopView.setOnClickListener(null);
    equipShopView = null;
    addEquipView.setOnClickListener(null);
    addEquipView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
