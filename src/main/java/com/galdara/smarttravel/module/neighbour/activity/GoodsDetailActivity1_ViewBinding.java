/*
 * Binds the views of GoodsDetailActivity1's layout to its public fields, and clears them again
 * through ButterKnife's Unbinder contract. The constructor looks up nineteen ids under a root view
 * and stores each typed result in the matching activity field. unbind drops the activity reference
 * and then nulls those same nineteen fields. Binding has to happen after the activity's content
 * exists, and each binding can be unbound only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class GoodsDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Holds the target activity from construction until unbind. A null value here is the marker that
   * the bindings are already cleared.
   */
  public GoodsDetailActivity1 activity;

  /**
   * Searches from the window's decor view, so an id anywhere in the window's hierarchy is found.
   * The activity's content must already be set, or every lookup fails.
   */
  @UiThread
  public GoodsDetailActivity1_ViewBinding(GoodsDetailActivity1 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is missing under
   * source or the view is of another class. Binding stops at the first such view, and the fields
   * assigned before it keep their values.
   */
  @UiThread
  public GoodsDetailActivity1_ViewBinding(GoodsDetailActivity1 activity, View source) {
    this.activity = activity;
    activity.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    activity.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    activity.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", XBanner.class);
    activity.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    activity.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    activity.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    activity.clOldPrice = Utils.findRequiredViewAsType(source, R.id.cl_old_price, "field 'clOldPrice'", ConstraintLayout.class);
    activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    activity.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    activity.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
    activity.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    activity.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    activity.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    activity.clShop = Utils.findRequiredViewAsType(source, R.id.cl_shop, "field 'clShop'", ConstraintLayout.class);
    activity.llToBuy = Utils.findRequiredViewAsType(source, R.id.ll_to_buy, "field 'llToBuy'", LinearLayout.class);
    activity.rtToBuy = Utils.findRequiredViewAsType(source, R.id.rt_to_buy, "field 'rtToBuy'", RadiusTextView.class);
  }

  /**
   * Can be called only once. A second call reaches the null check and throws, because the first
   * call already cleared the activity reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity1 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that any repeat call is caught above. Nulling
    // the fields afterwards means the activity no longer points at the views of its old hierarchy.
    this.activity = null;
    activity.stLayout = null;
    activity.vpDetail = null;
    activity.bannerGoods = null;
    activity.tvGoodsName = null;
    activity.tvType = null;
    activity.tvSpecifications = null;
    activity.llDiscount = null;
    activity.clOldPrice = null;
    activity.tvDiscount = null;
    activity.tvOldPrice = null;
    activity.tvPrice = null;
    activity.llToComment = null;
    activity.rtToComment = null;
    activity.tvDianzan = null;
    activity.ivShop = null;
    activity.tvShopName = null;
    activity.clShop = null;
    activity.llToBuy = null;
    activity.rtToBuy = null;
  }
}
