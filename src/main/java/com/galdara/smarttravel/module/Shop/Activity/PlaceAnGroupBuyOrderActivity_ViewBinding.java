/*
 * Looks up every view the group-buy order screen needs under a source view, stores them in the
 * activity's fields, and routes nine clickable views to the activity's single onViewClicked
 * method. The constructor can only run once the activity's layout exists, because each lookup is
 * required and throws when its id is missing or its view has the wrong class. Clickable views are
 * also kept in this object's own view* fields so that unbind can detach their listeners. unbind
 * then clears both the activity's fields and its own, and it can succeed only once.
 */
package com.galdara.smarttravel.module.Shop.Activity;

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

public class PlaceAnGroupBuyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding has already been
   * released, which is how unbind detects a second call.
   */
  public PlaceAnGroupBuyOrderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. Each view* field below follows the
   * same pattern.
   */
  public View viewClAddressEmpty;

  public View viewClAddress;

  public View viewTvShipWay;

  public View viewBtnBuy;

  public View viewClBankPay;

  /**
   * This field and the three after it hold views that have a click handler but no matching field
   * in the activity. These references are therefore the only way unbind can reach those views to
   * detach their listeners.
   */
  public View viewClWechatPay;

  public View viewClAliPay;

  public View viewIbAdd;

  public View viewIbReduce;

  @UiThread
  public PlaceAnGroupBuyOrderActivity_ViewBinding(PlaceAnGroupBuyOrderActivity target) {
    // Uses the window's decor view as the search root. The activity must already have set its
    // content view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceAnGroupBuyOrderActivity_ViewBinding(final PlaceAnGroupBuyOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // both the field and the method, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.cl_address_empty, "field 'clAddressEmpty' and method 'onViewClicked'");
    // castView checks that the found view really is a ConstraintLayout and throws otherwise, so
    // the field is never left holding a view of the wrong class.
    target.clAddressEmpty = Utils.castView(view, R.id.cl_address_empty, "field 'clAddressEmpty'", ConstraintLayout.class);
    viewClAddressEmpty = view;
    // Every listener in this constructor forwards to the same target.onViewClicked, so that method
    // must tell the views apart by v.getId(). DebouncingOnClickListener drops closely spaced
    // repeat clicks before doClick runs. target is declared final so these anonymous listeners can
    // capture it.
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
    // Views without a click handler are found and cast in a single findRequiredViewAsType call.
    // They need no separate view reference because unbind has no listener to remove from them.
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
    viewTvShipWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.rl_discount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rl_discount'", RelativeLayout.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.rl_red_discount = Utils.findRequiredViewAsType(source, R.id.rl_red_discount, "field 'rl_red_discount'", RelativeLayout.class);
    target.tvRedDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_discount_title, "field 'tvRedDiscountTitle'", TextView.class);
    target.tvRedDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_discount_price, "field 'tvRedDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bank_pay, "field 'clBankPay' and method 'onViewClicked'");
    target.clBankPay = Utils.castView(view, R.id.cl_bank_pay, "field 'clBankPay'", ConstraintLayout.class);
    viewClBankPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBankPay = Utils.findRequiredViewAsType(source, R.id.iv_bank_pay, "field 'ivBankPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    // cl_wechat_pay is bound only for clicks. No activity field receives it, so viewClWechatPay is
    // its only stored reference.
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
    // ib_add and ib_reduce, like the cl_wechat_pay and cl_ali_pay rows above, reach the activity
    // only through onViewClicked.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. The rest of the method still works on
    // the activity, while a repeat call sees null and throws IllegalStateException.
    PlaceAnGroupBuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity stops holding these views
    // after unbind. This list has to stay in step with the assignments made in the constructor.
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
    target.rl_discount = null;
    target.tvDiscountTitle = null;
    target.tvDiscountPrice = null;
    target.rl_red_discount = null;
    target.tvRedDiscountTitle = null;
    target.tvRedDiscountPrice = null;
    target.clBankPay = null;
    target.ivBankPay = null;
    target.ivAliPay = null;

    // Each stored clickable view has its listener removed before its reference is dropped. This
    // breaks the chain from the view, through the anonymous listener, back to target.
    viewClAddressEmpty.setOnClickListener(null);
    viewClAddressEmpty = null;
    viewClAddress.setOnClickListener(null);
    viewClAddress = null;
    viewTvShipWay.setOnClickListener(null);
    viewTvShipWay = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewClBankPay.setOnClickListener(null);
    viewClBankPay = null;
    viewClWechatPay.setOnClickListener(null);
    viewClWechatPay = null;
    viewClAliPay.setOnClickListener(null);
    viewClAliPay = null;
    viewIbAdd.setOnClickListener(null);
    viewIbAdd = null;
    viewIbReduce.setOnClickListener(null);
    viewIbReduce = null;
  }
}
