/*
 * Binds the views of RuralRevitalizationActivity by id from a source view into its public fields.
 * It also routes clicks on the two tab layouts to onViewClicked through ButterKnife's debouncing
 * listener. unbind() nulls every bound field and detaches both listeners, and it may run only once
 * per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

public class RuralRevitalizationActivity_ViewBinding implements Unbinder {
    public RuralRevitalizationActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    public View consumeClickView;
    public View infoClickView;

    @UiThread
    public RuralRevitalizationActivity_ViewBinding(RuralRevitalizationActivity target) {
        // Without an explicit source, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuralRevitalizationActivity_ViewBinding(RuralRevitalizationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all of these ids.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvRuralMenu = Utils.findRequiredViewAsType(source, R.id.rvRuralMenu, "field 'rvRuralMenu'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.ruralBanner, "field 'banner'", XBanner.class);
        target.aivBannerBg = Utils.findRequiredViewAsType(source, R.id.aivBannerBg, "field 'aivBannerBg'", AppCompatImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);

        View rlConsume = Utils.findRequiredView(source, R.id.rlConsume, "field 'rlConsume' and method 'onViewClicked'");
        target.rlConsume = Utils.castView(rlConsume, R.id.rlConsume, "field 'rlConsume'", RelativeLayout.class);
        consumeClickView = rlConsume;
        // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
        rlConsume.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View rlInfo = Utils.findRequiredView(source, R.id.rlInfo, "field 'rlInfo' and method 'onViewClicked'");
        target.rlInfo = Utils.castView(rlInfo, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
        infoClickView = rlInfo;
        rlInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tvConsume, "field 'tvConsume'", TextView.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tvInformation, "field 'tvInformation'", TextView.class);
        target.vConsumeTag = Utils.findRequiredView(source, R.id.vConsumeTag, "field 'vConsumeTag'");
        target.vInfoTag = Utils.findRequiredView(source, R.id.vInfoTag, "field 'vInfoTag'");

    }

    @Override
    @CallSuper
    public void unbind() {
        RuralRevitalizationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.rvRuralMenu = null;
        target.banner = null;
        target.aivBannerBg = null;
        target.tvLocation = null;
        target.viewPager = null;
        target.rlConsume = null;
        target.rlInfo = null;
        target.tvConsume = null;
        target.tvInformation = null;
        target.vConsumeTag = null;
        target.vInfoTag = null;

        // Removing the listeners drops their references to the activity held through target.
        consumeClickView.setOnClickListener(null);
        consumeClickView = null;
        infoClickView.setOnClickListener(null);
        infoClickView = null;
    }
}
