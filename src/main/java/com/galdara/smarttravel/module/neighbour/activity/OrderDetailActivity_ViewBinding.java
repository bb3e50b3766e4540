/*
 * Binds the order detail screen's views into fields of an OrderDetailActivity and routes taps on
 * fifteen of them to the activity's single onViewClicked handler. Construction looks up each
 * required view under a root view and casts it to the type its activity field declares. It also
 * installs a debouncing click listener on each clickable view and keeps that view in a field of
 * this object. unbind reverses this: it clears every activity view field, detaches the listeners
 * and drops the stored views, and it may run only once per binding. The activity's layout must be
 * in place before construction, since every lookup is required.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the bound activity plus one reference per click-wired view; those references let unbind
 * reach every view whose listener must be removed, including six that have no field on the
 * activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first and treats a null here as proof that the bindings
   * were already cleared.
   */
  public OrderDetailActivity activity;

  /**
   * Same object as activity.ivBack, kept here so unbind can still remove its listener after it has
   * nulled the activity's field.
   */
  public View ivBackView;

  public View tvReceiveConfirmView;

  public View tvShopYardView;

  public View tvShopYard1View;

  public View tvContactSellerView;

  public View tvContactSeller1View;

  public View tvContactSeller2View;

  public View rvShopNameView;

  public View rlShopAddressView;

  /**
   * This and the five fields after it point to views that are bound only for clicks, so these
   * fields are unbind's only route to their listeners.
   */
  public View tvCancelOrderView;

  public View tvPayOrderView;

  public View tvCancelOrder2View;

  public View tvCopyView;

  public View tvCopyShipNumView;

  public View tvToCommentView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type. A throw stops binding midway, leaving earlier fields
    // assigned and later ones untouched.
    activity.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // Reused for every clickable lookup: the view is found untyped first so the same instance can
    // be cast for the activity field, saved for unbind and given a listener.
    View view;
    // The description names both the field and the handler, so an error for a missing iv_back
    // reports both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted main-thread reset
    // runs, so a rapid double tap reaches onViewClicked once. The anonymous class captures
    // activity, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the tapped view, so
        // onViewClicked has to tell the views apart by their ids.
        activity.onViewClicked(v);
      }
    });
    // Display-only views like these get no listener and no holder field here, so unbind only nulls
    // them on the activity.
    activity.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    activity.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.rivGoodsPic = Utils.findRequiredViewAsType(source, R.id.riv_goods_pic, "field 'rivGoodsPic'", RadiusImageView.class);
    activity.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    activity.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    activity.tvGoodsSpecial = Utils.findRequiredViewAsType(source, R.id.tv_goods_special, "field 'tvGoodsSpecial'", TextView.class);
    activity.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    activity.tvGoodsNum1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_num1, "field 'tvGoodsNum1'", TextView.class);
    // Follows the same four steps as iv_back: find, cast for the activity field, keep for unbind,
    // attach the debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_receive_confirm, "field 'tvReceiveConfirm' and method 'onViewClicked'");
    activity.tvReceiveConfirm = Utils.castView(view, R.id.tv_receive_confirm, "field 'tvReceiveConfirm'", TextView.class);
    tvReceiveConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    activity.tvMemberDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_discount_price, "field 'tvMemberDiscountPrice'", TextView.class);
    activity.tvRedDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_discount_price, "field 'tvRedDiscountPrice'", TextView.class);
    activity.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    activity.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    activity.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
    activity.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    activity.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    activity.tvShipCompany = Utils.findRequiredViewAsType(source, R.id.tv_ship_company, "field 'tvShipCompany'", TextView.class);
    activity.tvShipNum = Utils.findRequiredViewAsType(source, R.id.tv_ship_num, "field 'tvShipNum'", TextView.class);
    activity.tvShipPerson = Utils.findRequiredViewAsType(source, R.id.tv_ship_person, "field 'tvShipPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_yard, "field 'tvShopYard' and method 'onViewClicked'");
    activity.tvShopYard = Utils.castView(view, R.id.tv_shop_yard, "field 'tvShopYard'", TextView.class);
    tvShopYardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_yard1, "field 'tvShopYard1' and method 'onViewClicked'");
    activity.tvShopYard1 = Utils.castView(view, R.id.tv_shop_yard1, "field 'tvShopYard1'", TextView.class);
    tvShopYard1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no cast check is made and any view type with id v_bg is accepted.
    activity.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    // The three contact-seller views each get their own listener but share the handler, so a tap
    // on any of them arrives at onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.tv_contact_seller, "field 'tv_contact_seller' and method 'onViewClicked'");
    activity.tv_contact_seller = Utils.castView(view, R.id.tv_contact_seller, "field 'tv_contact_seller'", TextView.class);
    tvContactSellerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_seller1, "field 'tv_contact_seller1' and method 'onViewClicked'");
    activity.tv_contact_seller1 = Utils.castView(view, R.id.tv_contact_seller1, "field 'tv_contact_seller1'", TextView.class);
    tvContactSeller1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_seller2, "field 'tv_contact_seller2' and method 'onViewClicked'");
    activity.tv_contact_seller2 = Utils.castView(view, R.id.tv_contact_seller2, "field 'tv_contact_seller2'", TextView.class);
    tvContactSeller2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlShipCompany = Utils.findRequiredViewAsType(source, R.id.rl_ship_company, "field 'rlShipCompany'", RelativeLayout.class);
    activity.rlShipNum = Utils.findRequiredViewAsType(source, R.id.rl_ship_num, "field 'rlShipNum'", RelativeLayout.class);
    activity.rlShipPerson = Utils.findRequiredViewAsType(source, R.id.rl_ship_person, "field 'rlShipPerson'", RelativeLayout.class);
    activity.rlSendTime = Utils.findRequiredViewAsType(source, R.id.rl_send_time, "field 'rlSendTime'", RelativeLayout.class);
    activity.rlShipPersonPhone = Utils.findRequiredViewAsType(source, R.id.rl_ship_person_phone, "field 'rlShipPersonPhone'", RelativeLayout.class);
    activity.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    activity.tvShipTitle = Utils.findRequiredViewAsType(source, R.id.tv_ship_title, "field 'tvShipTitle'", TextView.class);
    activity.tvContactShipper = Utils.findRequiredViewAsType(source, R.id.tv_contact_shipper, "field 'tvContactShipper'", TextView.class);
    // Cast to TextView, so the layout must hold a TextView or subclass at rv_shop_name or binding
    // throws.
    view = Utils.findRequiredView(source, R.id.rv_shop_name, "field 'rvShopName' and method 'onViewClicked'");
    activity.rvShopName = Utils.castView(view, R.id.rv_shop_name, "field 'rvShopName'", TextView.class);
    rvShopNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // A whole RelativeLayout is made clickable, so taps on its children reach this listener unless
    // a child handles the click itself.
    view = Utils.findRequiredView(source, R.id.rl_shop_address, "field 'rlShopAddress' and method 'onViewClicked'");
    activity.rlShopAddress = Utils.castView(view, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
    rlShopAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    activity.rlOrderPayTime = Utils.findRequiredViewAsType(source, R.id.rl_order_pay_time, "field 'rlOrderPayTime'", RelativeLayout.class);
    activity.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    activity.rlOrderSuccess = Utils.findRequiredViewAsType(source, R.id.rl_order_success, "field 'rlOrderSuccess'", RelativeLayout.class);
    activity.tvOrderSuccess = Utils.findRequiredViewAsType(source, R.id.tv_order_success, "field 'tvOrderSuccess'", TextView.class);
    activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The four state layouts are bound without listeners; the activity gets them only as
    // LinearLayouts.
    activity.llState1 = Utils.findRequiredViewAsType(source, R.id.ll_state1, "field 'llState1'", LinearLayout.class);
    activity.llState2 = Utils.findRequiredViewAsType(source, R.id.ll_state2, "field 'llState2'", LinearLayout.class);
    activity.llState3 = Utils.findRequiredViewAsType(source, R.id.ll_state3, "field 'llState3'", LinearLayout.class);
    activity.llState4 = Utils.findRequiredViewAsType(source, R.id.ll_state4, "field 'llState4'", LinearLayout.class);
    activity.tvTimeLead = Utils.findRequiredViewAsType(source, R.id.tv_time_lead, "field 'tvTimeLead'", TextView.class);
    // From here on, views are found only for their click handler: the activity gets no field, and
    // the error for a missing id mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "method 'onViewClicked'");
    tvCancelOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "method 'onViewClicked'");
    tvPayOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_order2, "method 'onViewClicked'");
    tvCancelOrder2View = view;
    // Wired exactly like tv_cancle_order, but with its own id and listener, so onViewClicked sees
    // the two cancel views as separate sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_ship_num, "method 'onViewClicked'");
    tvCopyShipNumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "method 'onViewClicked'");
    tvToCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the activity while this binding already reads as cleared.
    OrderDetailActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure further down still leaves the binding marked as
    // unbound.
    activity = null;

    // Nulling these fields drops the activity's references to the views; code in the activity that
    // reads them after unbind gets null.
    target.statusBar = null;
    target.ivBack = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvName = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.rivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsSpecial = null;
    target.tvGoodsNum = null;
    target.tvGoodsNum1 = null;
    target.tvReceiveConfirm = null;
    target.tvTotalPrice = null;
    target.tvMemberDiscountPrice = null;
    target.tvRedDiscountPrice = null;
    target.tvDiscountPrice = null;
    target.tvTotalPay = null;
    target.tvDeliveryPrice = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvShipCompany = null;
    target.tvShipNum = null;
    target.tvShipPerson = null;
    target.tvShopYard = null;
    target.tvShopYard1 = null;
    target.vBg = null;
    target.tv_contact_seller = null;
    target.tv_contact_seller1 = null;
    target.tv_contact_seller2 = null;
    target.rlShipCompany = null;
    target.rlShipNum = null;
    target.rlShipPerson = null;
    target.rlSendTime = null;
    target.rlShipPersonPhone = null;
    target.tvSendTime = null;
    target.tvShipTitle = null;
    target.tvContactShipper = null;
    target.rvShopName = null;
    target.rlShopAddress = null;
    target.tvShopAddress = null;
    target.rlOrderPayTime = null;
    target.tvOrderPayTime = null;
    target.rlOrderSuccess = null;
    target.tvOrderSuccess = null;
    target.rlBottom = null;
    target.llState1 = null;
    target.llState2 = null;
    target.llState3 = null;
    target.llState4 = null;
    target.tvTimeLead = null;

    // Removing each listener drops the view's reference to the anonymous listener and the activity
    // it captured. These fields cannot be null here, because a constructor that did not set all of
    // them threw instead of returning a binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReceiveConfirmView.setOnClickListener(null);
    tvReceiveConfirmView = null;
    tvShopYardView.setOnClickListener(null);
    tvShopYardView = null;
    tvShopYard1View.setOnClickListener(null);
    tvShopYard1View = null;
    tvContactSellerView.setOnClickListener(null);
    tvContactSellerView = null;
    tvContactSeller1View.setOnClickListener(null);
    tvContactSeller1View = null;
    tvContactSeller2View.setOnClickListener(null);
    tvContactSeller2View = null;
    rvShopNameView.setOnClickListener(null);
    rvShopNameView = null;
    rlShopAddressView.setOnClickListener(null);
    rlShopAddressView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvPayOrderView.setOnClickListener(null);
    tvPayOrderView = null;
    tvCancelOrder2View.setOnClickListener(null);
    tvCancelOrder2View = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopyShipNumView.setOnClickListener(null);
    tvCopyShipNumView = null;
    // Last of the fifteen listeners. Nothing here binds again, so rebinding after this needs a new
    // binding object.
    tvToCommentView.setOnClickListener(null);
    tvToCommentView = null;
  }
}
