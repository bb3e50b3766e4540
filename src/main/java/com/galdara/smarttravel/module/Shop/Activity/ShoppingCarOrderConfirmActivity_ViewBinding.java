/*
 * Connects a ShoppingCarOrderConfirmActivity to its views. The constructor looks up each id under
 * a root view and stores the views in the activity's fields. It also attaches debounced click
 * listeners to six views, and every one of them forwards to the same target.onViewClicked. unbind
 * reverses this: it clears the fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ShoppingCarOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is what tells
   * unbind the binding was already released.
   */
  public ShoppingCarOrderConfirmActivity target;

  /**
   * Each of the six click-view fields keeps the exact view a listener was put on, so unbind can
   * detach it after the activity fields are nulled; the three payment rows have no activity field
   * at all, so these are their only handles.
   */
  public View addressEmptyClickView;

  public View addressClickView;

  public View buyClickView;

  public View wechatPayClickView;

  public View aliPayClickView;

  public View bankPayClickView;

  @UiThread
  public ShoppingCarOrderConfirmActivity_ViewBinding(ShoppingCarOrderConfirmActivity target) {
    // Searches the whole window tree under the decor view, so the activity's content must already
    // be set or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarOrderConfirmActivity_ViewBinding(final ShoppingCarOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the description
    // names the field and method that needed it; the one view found serves as both the
    // clAddressEmpty field and a click source.
    view = Utils.findRequiredView(source, R.id.cl_address_empty, "field 'clAddressEmpty' and method 'onViewClicked'");
    target.clAddressEmpty = Utils.castView(view, R.id.cl_address_empty, "field 'clAddressEmpty'", ConstraintLayout.class);
    addressEmptyClickView = view;
    // The debouncing listener ignores a repeat tap that comes before it re-enables, so a fast
    // double tap does not run onViewClicked twice; since all six listeners share that method, it
    // must tell them apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only stored as fields, with no listener, so unbind just nulls them.
    target.clZiti = Utils.findRequiredViewAsType(source, R.id.cl_ziti, "field 'clZiti'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.ivBankPay = Utils.findRequiredViewAsType(source, R.id.iv_bank_pay, "field 'ivBankPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvTotalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tvTotalPriceBottom'", TextView.class);
    target.tvOrderShopCount = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_count, "field 'tvOrderShopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three payment rows get click handling only; the images ivWechatPay, ivAliPay and
    // ivBankPay bound above are separate views.
    view = Utils.findRequiredView(source, R.id.cl_wechat_pay, "method 'onViewClicked'");
    wechatPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ali_pay, "method 'onViewClicked'");
    aliPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bank_pay, "method 'onViewClicked'");
    bankPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any teardown, so a second call hits the
    // null check and throws instead of detaching listeners again.
    ShoppingCarOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null rather than a view from the
    // released layout.
    target.clAddressEmpty = null;
    target.clAddress = null;
    target.clZiti = null;
    target.tvName = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.empty = null;
    target.ivWechatPay = null;
    target.ivBankPay = null;
    target.ivAliPay = null;
    target.tvTotalPriceBottom = null;
    target.tvOrderShopCount = null;
    target.btnBuy = null;

    // Listeners are removed through the kept views, not the activity fields, because those fields
    // are already null and three of these views never had one.
    addressEmptyClickView.setOnClickListener(null);
    addressEmptyClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    wechatPayClickView.setOnClickListener(null);
    wechatPayClickView = null;
    aliPayClickView.setOnClickListener(null);
    aliPayClickView = null;
    bankPayClickView.setOnClickListener(null);
    bankPayClickView = null;
  }
}
