/*
 * Binds the views of the FlashSaleDetailActivity layout into the activity's fields and routes two
 * clickable views to the activity's onClick, then undoes all of it in unbind. The constructor
 * looks up each id under source. Only the two click targets are kept in this object's own fields,
 * and that is so unbind can later detach their listeners. unbind works once: it clears target
 * first, so a second call throws instead of running again.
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

public class FlashSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects
   * bindings that were already cleared.
   */
  public FlashSaleDetailActivity target;

  /**
   * Not assigned to the activity; kept here only so unbind can remove the listener set on this
   * view.
   */
  public View sbBuyView;

  public View ctlGoShopView;

  @UiThread
  public FlashSaleDetailActivity_ViewBinding(FlashSaleDetailActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleDetailActivity_ViewBinding(final FlashSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description in its message, if the id is
    // absent or the view is not of the requested class, so a layout mismatch fails at bind time
    // rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.atvHour = Utils.findRequiredViewAsType(source, R.id.atvHour, "field 'atvHour'", AppCompatTextView.class);
    target.atvMinute = Utils.findRequiredViewAsType(source, R.id.atvMinute, "field 'atvMinute'", AppCompatTextView.class);
    target.atvSecond = Utils.findRequiredViewAsType(source, R.id.atvSecond, "field 'atvSecond'", AppCompatTextView.class);
    target.atvSalePrice = Utils.findRequiredViewAsType(source, R.id.atvSalePrice, "field 'atvSalePrice'", AppCompatTextView.class);
    target.atvOldPrice = Utils.findRequiredViewAsType(source, R.id.atvOldPrice, "field 'atvOldPrice'", AppCompatTextView.class);
    target.atvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.atvGoodsCategory, "field 'atvGoodsCategory'", AppCompatTextView.class);
    target.atvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.atvGoodsSpecs, "field 'atvGoodsSpecs'", AppCompatTextView.class);
    target.atvShopName = Utils.findRequiredViewAsType(source, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    target.rivShopImage = Utils.findRequiredViewAsType(source, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flowlayoutDisplay = Utils.findRequiredViewAsType(source, R.id.flowlayoutDisplay, "field 'flowlayoutDisplay'", FlowTagLayout.class);
    target.llToBuy = Utils.findRequiredViewAsType(source, R.id.llToBuy, "field 'llToBuy'", LinearLayout.class);
    target.ctlCountDown = Utils.findRequiredViewAsType(source, R.id.ctlCountDown, "field 'ctlCountDown'", ConstraintLayout.class);
    target.tv_count_title = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tv_count_title'", AppCompatTextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.llCountDown, "field 'llCountDown'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.atvBuyCount = Utils.findRequiredViewAsType(source, R.id.atvBuyCount, "field 'atvBuyCount'", AppCompatTextView.class);
    // Both sbBuy and ctlGoShop forward to the same target.onClick and pass the clicked view, so
    // one handler serves both ids.
    view = Utils.findRequiredView(source, R.id.sbBuy, "method 'onClick'");
    sbBuyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the buy control
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlGoShop, "method 'onClick'");
    ctlGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleDetailActivity target = this.target;
    // Reading target into a local and clearing the field before the work below means a repeated
    // unbind throws here rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.atvHour = null;
    target.atvMinute = null;
    target.atvSecond = null;
    target.atvSalePrice = null;
    target.atvOldPrice = null;
    target.atvGoodsCategory = null;
    target.atvGoodsSpecs = null;
    target.atvShopName = null;
    target.rivShopImage = null;
    target.stLayout = null;
    target.viewPager = null;
    target.flowlayoutDisplay = null;
    target.llToBuy = null;
    target.ctlCountDown = null;
    target.tv_count_title = null;
    target.llCountDown = null;
    target.tv_goods_name = null;
    target.atvBuyCount = null;

    // The anonymous listeners capture target, so removing them before dropping the view references
    // stops the views from keeping the activity reachable.
    sbBuyView.setOnClickListener(null);
    sbBuyView = null;
    ctlGoShopView.setOnClickListener(null);
    ctlGoShopView = null;
  }
}
