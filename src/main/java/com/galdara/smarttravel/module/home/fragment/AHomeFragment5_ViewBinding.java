/*
 * Connects AHomeFragment5 to its inflated layout by looking up each view by id and assigning it to
 * the fragment's public fields, failing at once if a required view is missing or has the wrong
 * type. The area-name and message-icon views also get debouncing click listeners that forward to
 * onViewClicked. unbind reverses all of this once and then refuses a second call.
 */
package com.galdara.smarttravel.module.home.fragment;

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
import com.stx.xhb.androidx.XBanner;
import com.stx.xmarqueeview.XMarqueeView;

public class AHomeFragment5_ViewBinding implements Unbinder {
    public AHomeFragment5 target;

    public View viewTvAreaName;
    public View viewIvSysMsg;

    @UiThread
    public AHomeFragment5_ViewBinding(final AHomeFragment5 target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
        target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        // Keeps the clickable view so that unbind can detach its listener even after the fragment
        // field has been set to null.
        viewTvAreaName = view;
        // The debouncing listener drops taps that follow a handled click too closely, so a quick
        // double tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sys_msg, "field 'ivSysMsg' and method 'onViewClicked'");
        target.ivSysMsg = Utils.castView(view, R.id.iv_sys_msg, "field 'ivSysMsg'", ImageView.class);
        viewIvSysMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
        target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.xMarqueeView = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'xMarqueeView'", XMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AHomeFragment5 target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.llTitleBar = null;
        target.rlTitleBar = null;
        target.tvWeather = null;
        target.tvAreaName = null;
        target.ivSysMsg = null;
        target.rvMyService = null;
        target.rvProduct = null;
        target.rlIndicator = null;
        target.mainLine = null;
        target.banner = null;
        target.ivBanner = null;
        target.xMarqueeView = null;

        // Listeners are removed after the fields are nulled; the saved view references make that
        // possible, and removing them stops a later tap from calling into a fragment whose views
        // are gone.
        viewTvAreaName.setOnClickListener(null);
        viewTvAreaName = null;
        viewIvSysMsg.setOnClickListener(null);
        viewIvSysMsg = null;
    }
}
