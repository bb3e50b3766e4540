/*
 * Copies the goods-detail screen's views from a root view into the fields of
 * ShopGoodsDetailActivity, then clears them again. The one-argument constructor uses the
 * activity's decor view as that root. The two-argument constructor looks up each view by id and
 * casts it to its field's type. unbind() sets the same fields back to null and may run only once
 * per binding, because a second call throws.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 商品详情
 * ShopGoodsDetailActivity_ViewBinding
 */
public class ShopGoodsDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind(). A null here marks the bindings as cleared, and
     * unbind() checks for it.
     */
    public ShopGoodsDetailActivity target;

    @UiThread
    public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
        // The decor view is the root of the whole window, so every id below is searched in the
        // content the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class. The quoted text names the field in the error message, so a layout change shows up
        // as soon as the screen opens.
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
        target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", XBanner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);

        // Price group: the old-price container, the discount and both price texts are bound
        // together so the activity can show or hide the old price as a block.
        target.clOldPrice = Utils.findRequiredViewAsType(source, R.id.cl_old_price, "field 'clOldPrice'", ConstraintLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);

        // Comment, shop and buy rows. Each one is required, so the layout has to keep all of these
        // ids.
        target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        target.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RadiusImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.clShop = Utils.findRequiredViewAsType(source, R.id.cl_shop, "field 'clShop'", ConstraintLayout.class);
        target.tvToShop = Utils.findRequiredViewAsType(source, R.id.tv_to_shop, "field 'tvToShop'", TextView.class);
        target.llToBuy = Utils.findRequiredViewAsType(source, R.id.ll_to_buy, "field 'llToBuy'", LinearLayout.class);
        target.rtToBuy = Utils.findRequiredViewAsType(source, R.id.rt_to_buy, "field 'rtToBuy'", RadiusTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopGoodsDetailActivity target = this.target;
        // Guards against a double unbind. The first call nulls target, so a repeated call fails
        // here instead of running on a stale reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer points at the
        // activity even if a later line fails.
        this.target = null;

        // Nulling each view lets the activity keep no views after unbind(). This list mirrors the
        // constructor, so any field added there has to be nulled here too.
        target.stLayout = null;
        target.vpDetail = null;
        target.bannerGoods = null;
        target.tvGoodsName = null;
        target.tvType = null;
        target.tvSpecifications = null;
        target.llDiscount = null;

        target.clOldPrice = null;
        target.tvDiscount = null;
        target.tvOldPrice = null;
        target.tvPrice = null;

        target.llToComment = null;
        target.rtToComment = null;
        target.tvDianzan = null;
        target.rivShop = null;
        target.tvShopName = null;
        target.clShop = null;
        target.tvToShop = null;
        target.llToBuy = null;
        target.rtToBuy = null;
    }
}
