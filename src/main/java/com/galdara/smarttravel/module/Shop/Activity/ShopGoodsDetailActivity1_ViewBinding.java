/*
 * Butter Knife binding for ShopGoodsDetailActivity1. The constructor finds every view by id in the
 * source view and stores it in the activity's fields; unbind clears those fields again. The
 * tv_dianzan, atv_collect and atv_service views also get debounced click listeners that forward to
 * target.onViewClicked. Their View references are kept here so unbind can detach the listeners.
 * The binding is single-use: unbind nulls target, and a second call throws.
 */
package com.galdara.smarttravel.module.Shop.Activity;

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

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ShopGoodsDetailActivity1_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the binding as cleared.
     */
    public ShopGoodsDetailActivity1 target;

    /**
     * Kept so unbind can remove the click listeners these three views received.
     */
    public View viewTvDianzan;
    public View viewAtvCollect;
    public View viewAtvService;

    /**
     * Binds against the window's decor view, so each id is searched in the whole activity layout.
     */
    @UiThread
    public ShopGoodsDetailActivity1_ViewBinding(ShopGoodsDetailActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopGoodsDetailActivity1_ViewBinding(final ShopGoodsDetailActivity1 target, View source) {
        this.target = target;

        // Reused for each clickable lookup: findRequiredView returns the plain View so it can both
        // be cast into its field and given a listener.
        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type, so a layout change breaks binding here rather than later.
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
        target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", XBanner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.clOldPrice = Utils.findRequiredViewAsType(source, R.id.cl_old_price, "field 'clOldPrice'", ConstraintLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        target.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", RadiusTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dianzan, "field 'tvDianzan' and method 'onViewClicked'");
        target.tvDianzan = Utils.castView(view, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        viewTvDianzan = view;
        // All three listeners call the same target.onViewClicked with the clicked view, so the
        // activity has to branch on which view it receives; debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RadiusImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.clShop = Utils.findRequiredViewAsType(source, R.id.cl_shop, "field 'clShop'", ConstraintLayout.class);
        target.tvToShop = Utils.findRequiredViewAsType(source, R.id.tv_to_shop, "field 'tvToShop'", TextView.class);
        target.llToBuy = Utils.findRequiredViewAsType(source, R.id.ll_to_buy, "field 'llToBuy'", LinearLayout.class);
        // rt_to_shopping_car is bound as a field only; no listener is attached to it here.
        target.rtToShoppingCar = Utils.findRequiredViewAsType(source, R.id.rt_to_shopping_car, "field 'rtToShoppingCar'", RadiusTextView.class);
        target.rtToBuy = Utils.findRequiredViewAsType(source, R.id.rt_to_buy, "field 'rtToBuy'", RadiusTextView.class);
        view = Utils.findRequiredView(source, R.id.atv_collect, "field 'mTvCollcet' and method 'onViewClicked'");
        target.mTvCollcet = Utils.castView(view, R.id.atv_collect, "field 'mTvCollcet'", AppCompatTextView.class);
        viewAtvCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_service, "field 'mTvService' and method 'onViewClicked'");
        target.mTvService = Utils.castView(view, R.id.atv_service, "field 'mTvService'", AppCompatTextView.class);
        viewAtvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two divider lines are bound as plain View, with no type check beyond presence.
        target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
        target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopGoodsDetailActivity1 target = this.target;
        // A second unbind reaches this check because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the bound views.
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
        target.rtToShoppingCar = null;
        target.rtToBuy = null;
        target.mTvCollcet = null;
        target.mTvService = null;
        target.view_line1 = null;
        target.view_line2 = null;

        // Listeners are removed through the kept View references, because the matching target
        // fields were nulled just above.
        viewTvDianzan.setOnClickListener(null);
        viewTvDianzan = null;
        viewAtvCollect.setOnClickListener(null);
        viewAtvCollect = null;
        viewAtvService.setOnClickListener(null);
        viewAtvService = null;
    }
}
