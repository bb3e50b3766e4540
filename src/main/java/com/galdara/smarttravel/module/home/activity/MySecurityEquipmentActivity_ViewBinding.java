/*
 * Binds MySecurityEquipmentActivity's view fields to its layout and sends clicks on the back arrow
 * and both shop buttons to the activity's OnViewClick. The three clickable views are kept here so
 * unbind can remove their listeners after it nulls the activity's fields. unbind may run only
 * once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MySecurityEquipmentActivity_ViewBinding implements Unbinder {
  public MySecurityEquipmentActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  public View ivBackView;

  public View ibToEquipShopView;

  /**
   * btn_to_equip_shop has no matching activity field, so this is the binding's only reference to
   * it.
   */
  public View btnToEquipShopView;

  @UiThread
  public MySecurityEquipmentActivity_ViewBinding(MySecurityEquipmentActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySecurityEquipmentActivity_ViewBinding(final MySecurityEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // The back arrow is found once, cast into ivBack, kept for unbind and given a debouncing
    // listener. That listener passes the clicked view to OnViewClick, where its id picks the
    // branch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // Views without a click binding are only looked up and type-checked; a missing id or a wrong
    // type throws here.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMyEquip = Utils.findRequiredViewAsType(source, R.id.rv_my_equip, "field 'rvMyEquip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_to_equip_shop, "field 'ibToEquipShop' and method 'OnViewClick'");
    target.ibToEquipShop = Utils.castView(view, R.id.ib_to_equip_shop, "field 'ibToEquipShop'", ImageButton.class);
    ibToEquipShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // btn_to_equip_shop is bound for clicks only, so it is never cast and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.btn_to_equip_shop, "method 'OnViewClick'");
    btnToEquipShopView = view;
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
    MySecurityEquipmentActivity target = this.target;
    // target is already null after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.llEmpty = null;
    target.smartLayout = null;
    target.rvMyEquip = null;
    target.ibToEquipShop = null;

    // All three listeners are cleared before their references are dropped, so these views stop
    // calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ibToEquipShopView.setOnClickListener(null);
    ibToEquipShopView = null;
    btnToEquipShopView.setOnClickListener(null);
    btnToEquipShopView = null;
  }
}
