/*
 * Binds the views of the group-buy detail layout into the fields of a GroupBuyDetailActivity and
 * routes clicks on three views to that activity's onClick. The constructor does all lookups and
 * listener wiring in one pass over the given root view, so the layout must already be inflated
 * when it runs. unbind() undoes this: it nulls every bound field and detaches the three click
 * listeners. It is meant to be called once per binding; a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class GroupBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  public GroupBuyDetailActivity target;

  /**
   * Clickable views are kept here and not in the activity, so unbind() can still reach them to
   * remove their listeners.
   */
  public View viewSbBuy;

  public View viewSbGoShop;

  public View viewCtlGoShop;

  @UiThread
  public GroupBuyDetailActivity_ViewBinding(GroupBuyDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyDetailActivity_ViewBinding(final GroupBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is not found or the view has a
    // different type; the quoted field name appears in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.atvHour = Utils.findRequiredViewAsType(source, R.id.atvHour, "field 'atvHour'", AppCompatTextView.class);
    target.atvMinute = Utils.findRequiredViewAsType(source, R.id.atvMinute, "field 'atvMinute'", AppCompatTextView.class);
    target.atvSecond = Utils.findRequiredViewAsType(source, R.id.atvSecond, "field 'atvSecond'", AppCompatTextView.class);
    target.atvSalePrice = Utils.findRequiredViewAsType(source, R.id.atvSalePrice, "field 'atvSalePrice'", AppCompatTextView.class);
    target.atvOldPrice = Utils.findRequiredViewAsType(source, R.id.atvOldPrice, "field 'atvOldPrice'", AppCompatTextView.class);
    target.atvBuyNumber = Utils.findRequiredViewAsType(source, R.id.atvBuyNumber, "field 'atvBuyNumber'", AppCompatTextView.class);
    target.atvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.atvGoodsCategory, "field 'atvGoodsCategory'", AppCompatTextView.class);
    target.atvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.atvGoodsSpecs, "field 'atvGoodsSpecs'", AppCompatTextView.class);
    target.atvShopName = Utils.findRequiredViewAsType(source, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    target.rivShopImage = Utils.findRequiredViewAsType(source, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flowlayoutDisplay = Utils.findRequiredViewAsType(source, R.id.flowlayoutDisplay, "field 'flowlayoutDisplay'", FlowTagLayout.class);
    target.llToBuy = Utils.findRequiredViewAsType(source, R.id.llToBuy, "field 'llToBuy'", LinearLayout.class);
    target.ctlCountDown = Utils.findRequiredViewAsType(source, R.id.ctlCountDown, "field 'ctlCountDown'", ConstraintLayout.class);
    target.tvTimeLead = Utils.findRequiredViewAsType(source, R.id.tv_time_lead, "field 'tvTimeLead'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    // These three views are bound only for clicks. All of them call the same target.onClick, which
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.sbBuy, "method 'onClick'");
    viewSbBuy = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click has
    // just been handled, so a fast double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbGoShop, "method 'onClick'");
    viewSbGoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlGoShop, "method 'onClick'");
    viewCtlGoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind() finds
    // null and throws "Bindings already cleared." instead of running again.
    GroupBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.atvHour = null;
    target.atvMinute = null;
    target.atvSecond = null;
    target.atvSalePrice = null;
    target.atvOldPrice = null;
    target.atvBuyNumber = null;
    target.atvGoodsCategory = null;
    target.atvGoodsSpecs = null;
    target.atvShopName = null;
    target.rivShopImage = null;
    target.stLayout = null;
    target.viewPager = null;
    target.flowlayoutDisplay = null;
    target.llToBuy = null;
    target.ctlCountDown = null;
    target.tvTimeLead = null;
    target.tv_goods_name = null;

    // Each listener is removed before its reference is dropped, so the detached view no longer
    // holds a listener that refers to the activity.
    viewSbBuy.setOnClickListener(null);
    viewSbBuy = null;
    viewSbGoShop.setOnClickListener(null);
    viewSbGoShop = null;
    viewCtlGoShop.setOnClickListener(null);
    viewCtlGoShop = null;
  }
}
