/*
 * Wires the order-confirmation screen of OrderConfirmActivity to its layout. The constructor looks
 * up every view by id and stores it in the activity's fields. It gives eleven clickable views a
 * debouncing listener, each of which calls the activity's single onViewClicked(View). unbind()
 * reverses this: it nulls the activity's fields, then detaches each listener and forgets the view
 * that held it. The constructor must run once before unbind(), and unbind() only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  public OrderConfirmActivity target;

  /**
   * This field and the ten view* fields below keep each view that got a click listener. This lets
   * unbind() remove the listener, including for views that have no field in the activity.
   */
  public View viewClAddressEmpty;

  public View viewClAddress;

  public View viewTvRedDiscountPrice;

  public View viewTvShipWay;

  public View viewBtnBuy;

  public View viewClResiduePay;

  public View viewClWechatPay;

  public View viewClAliPay;

  public View viewIbAdd;

  public View viewIbReduce;

  public View viewClBankPay;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable element. The steps are: find the view, cast it
    // into the activity field if there is one, keep it in the matching view* field, then attach
    // the listener.
    View view;
    // The description names both the field and the method, so a missing id yields an error that
    // mentions both.
    view = Utils.findRequiredView(source, R.id.cl_address_empty, "field 'clAddressEmpty' and method 'onViewClicked'");
    // castView throws if the view under this id is not a ConstraintLayout.
    target.clAddressEmpty = Utils.castView(view, R.id.cl_address_empty, "field 'clAddressEmpty'", ConstraintLayout.class);
    viewClAddressEmpty = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, which
    // guards against double taps. doClick then passes the clicked view on, so the activity's one
    // handler must tell its sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    viewClAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here, plain lookups with no listener are only stored in the activity. They are not kept
    // in view* fields, so unbind() just nulls them.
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
    target.rl_discount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rl_discount'", RelativeLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.rl_red_discount = Utils.findRequiredViewAsType(source, R.id.rl_red_discount, "field 'rl_red_discount'", RelativeLayout.class);
    // The red-discount price text is clickable as well as displayed, so it gets both an activity
    // field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_red_discount_price, "field 'tvRedDiscountPrice' and method 'onViewClicked'");
    target.tvRedDiscountPrice = Utils.castView(view, R.id.tv_red_discount_price, "field 'tvRedDiscountPrice'", TextView.class);
    viewTvRedDiscountPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_way, "field 'tvShipWay' and method 'onViewClicked'");
    target.tvShipWay = Utils.castView(view, R.id.tv_ship_way, "field 'tvShipWay'", TextView.class);
    viewTvShipWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    // The buy button takes the same path through onViewClicked as the payment and quantity
    // controls.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_residue_pay, "field 'clResiduePay' and method 'onViewClicked'");
    target.clResiduePay = Utils.castView(view, R.id.cl_residue_pay, "field 'clResiduePay'", ConstraintLayout.class);
    viewClResiduePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResiduePay = Utils.findRequiredViewAsType(source, R.id.tv_residue_pay, "field 'tvResiduePay'", TextView.class);
    target.ivResiduePay = Utils.findRequiredViewAsType(source, R.id.iv_residue_pay, "field 'ivResiduePay'", ImageView.class);
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.ivBankPay = Utils.findRequiredViewAsType(source, R.id.iv_bank_pay, "field 'ivBankPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    // The payment options and the quantity buttons from here on are clickable but have no activity
    // field. Their only references are the view* fields, which unbind() needs.
    view = Utils.findRequiredView(source, R.id.cl_wechat_pay, "method 'onViewClicked'");
    viewClWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "method 'onViewClicked'");
    viewClAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add and reduce buttons also go through onViewClicked, so any quantity change is handled
    // there, not here.
    view = Utils.findRequiredView(source, R.id.ib_add, "method 'onViewClicked'");
    viewIbAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_reduce, "method 'onViewClicked'");
    viewIbReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bank_pay, "method 'onViewClicked'");
    viewClBankPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // target becomes null on the first unbind(), so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its views be released. The activity must not read them
    // after this point.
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
    target.rl_discount = null;
    target.tvDiscountPrice = null;
    target.rl_red_discount = null;
    target.tvRedDiscountPrice = null;
    target.tvShipWay = null;
    target.tvSend = null;
    target.tvSendPrice = null;
    target.tvDiscounts = null;
    target.btnBuy = null;
    target.clResiduePay = null;
    target.tvResiduePay = null;
    target.ivResiduePay = null;
    target.ivWechatPay = null;
    target.ivBankPay = null;
    target.ivAliPay = null;

    // Each anonymous listener captures the final target, so a view still holding one would keep
    // the activity reachable. Setting the listener to null and dropping the view breaks that link
    // for all eleven clickable views.
    viewClAddressEmpty.setOnClickListener(null);
    viewClAddressEmpty = null;
    viewClAddress.setOnClickListener(null);
    viewClAddress = null;
    viewTvRedDiscountPrice.setOnClickListener(null);
    viewTvRedDiscountPrice = null;
    viewTvShipWay.setOnClickListener(null);
    viewTvShipWay = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewClResiduePay.setOnClickListener(null);
    viewClResiduePay = null;
    viewClWechatPay.setOnClickListener(null);
    viewClWechatPay = null;
    viewClAliPay.setOnClickListener(null);
    viewClAliPay = null;
    viewIbAdd.setOnClickListener(null);
    viewIbAdd = null;
    viewIbReduce.setOnClickListener(null);
    viewIbReduce = null;
    // This relies on the constructor having filled every view* field. Otherwise the first
    // setOnClickListener(null) on a null field would throw.
    viewClBankPay.setOnClickListener(null);
    viewClBankPay = null;
  }
}
