/*
 * Connects PlaceAnOrderActivity to its layout through ButterKnife. The constructor looks up each
 * view by id and stores it in the activity's fields. Nine of those views also get a click listener
 * that forwards to the activity's single onViewClicked method. This binding keeps its own
 * references to the clickable views so that unbind can later detach their listeners and null both
 * the activity fields and those references. Binding must finish before the activity reads any
 * bound field, and unbind can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PlaceAnOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. It is held until unbind sets it to null, and that
   * null is how a repeated unbind call is detected.
   */
  public PlaceAnOrderActivity target;

  /**
   * This field and the eight View fields after it each keep one clicked view, so unbind can remove
   * that view's listener. They stay set until unbind runs.
   */
  public View addressEmptyView;

  public View addressView;

  public View shipWayView;

  public View buyView;

  public View wechatPayView;

  public View aliPayView;

  public View addView;

  public View reduceView;

  public View bankPayView;

  /**
   * Binds against the activity's window decor view. Every id looked up below must therefore exist
   * somewhere in that window's view hierarchy.
   */
  @UiThread
  public PlaceAnOrderActivity_ViewBinding(PlaceAnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceAnOrderActivity_ViewBinding(final PlaceAnOrderActivity target, View source) {
    this.target = target;

    // view is reused for each lookup that also registers a listener. Ids bound only as fields go
    // through findRequiredViewAsType instead and are not kept here.
    View view;
    // findRequiredView throws when the id is absent, using this description in its message. A
    // layout missing any of these ids therefore fails during binding rather than at first use.
    view = Utils.findRequiredView(source, R.id.cl_address_empty, "field 'clAddressEmpty' and method 'onViewClicked'");
    target.clAddressEmpty = Utils.castView(view, R.id.cl_address_empty, "field 'clAddressEmpty'", ConstraintLayout.class);
    addressEmptyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once. Because all nine listeners call the same method, the activity must tell
    // views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to tvTotalPriceBottom are only assigned, with no listener, so unbind just
    // nulls their fields.
    target.clZiti = Utils.findRequiredViewAsType(source, R.id.cl_ziti, "field 'clZiti'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rivGoodsPic = Utils.findRequiredViewAsType(source, R.id.riv_goods_pic, "field 'rivGoodsPic'", RadiusImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecial = Utils.findRequiredViewAsType(source, R.id.tv_goods_special, "field 'tvGoodsSpecial'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tvTotalPriceBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ship_way, "field 'tvShipWay' and method 'onViewClicked'");
    target.tvShipWay = Utils.castView(view, R.id.tv_ship_way, "field 'tvShipWay'", TextView.class);
    shipWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three payment icons are bound as fields, while the rows that enclose them, bound below,
    // are the views that receive the clicks.
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.ivBankPay = Utils.findRequiredViewAsType(source, R.id.iv_bank_pay, "field 'ivBankPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    // The description names only the method because this id has no activity field. The view is
    // kept only in wechatPayView, for unbind.
    view = Utils.findRequiredView(source, R.id.cl_wechat_pay, "method 'onViewClicked'");
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "method 'onViewClicked'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ib_add and ib_reduce share the one handler, so changing the quantity depends on
    // onViewClicked branching on their ids.
    view = Utils.findRequiredView(source, R.id.ib_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_reduce, "method 'onViewClicked'");
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bank_pay, "method 'onViewClicked'");
    bankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the field resets below still reach
    // the activity. A second call finds null and throws.
    PlaceAnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAddressEmpty = null;
    target.clAddress = null;
    target.clZiti = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecial = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvGoodsNum = null;
    target.tvTotalPrice = null;
    target.tvTotalPriceBottom = null;
    target.tvShipWay = null;
    target.tvSend = null;
    target.tvSendPrice = null;
    target.btnBuy = null;
    target.ivWechatPay = null;
    target.ivBankPay = null;
    target.ivAliPay = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners before
    // dropping the references means the views no longer keep the activity reachable through them.
    addressEmptyView.setOnClickListener(null);
    addressEmptyView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    shipWayView.setOnClickListener(null);
    shipWayView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    addView.setOnClickListener(null);
    addView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    bankPayView.setOnClickListener(null);
    bankPayView = null;
  }
}
