/*
 * Binds the views of AHomeFragment4 from an inflated root and routes eight click targets to its
 * onViewClicked; unbind undoes both. The constructor looks up each view by id and stores it in the
 * fragment's field. It also keeps every clickable view in a field of its own here, so unbind can
 * detach that view's listener later. Three of the clickable views are also fragment fields, and
 * the other five are held only here.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class AHomeFragment4_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public AHomeFragment4 target;

    /**
     * These fields hold clickable views only so that unbind can remove their listeners; they are
     * separate from the fragment's own fields.
     */
    public View tvAreaNameView;

    public View ivSysMsgView;

    public View ivHomePicView;

    public View llMenuXlspView;

    public View llMenuAfzsView;

    public View llMenuQfqzView;

    public View llMenu12345View;

    public View tvMoreHotView;

    /**
     * Must run on the UI thread. Each required lookup throws if the id is missing from source, and
     * the quoted string names the field or method in that error. castView also fails when the view
     * is not of the expected class.
     */
    @UiThread
    public AHomeFragment4_ViewBinding(final AHomeFragment4 target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
        target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        tvAreaNameView = view;
        // DebouncingOnClickListener filters out rapid repeated taps. Every target shares this same
        // routing, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sys_msg, "field 'ivSysMsg' and method 'onViewClicked'");
        target.ivSysMsg = Utils.castView(view, R.id.iv_sys_msg, "field 'ivSysMsg'", ImageView.class);
        ivSysMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.llBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_bar_layout, "field 'llBarLayout'", LinearLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_home_pic, "field 'ivHomePic' and method 'onViewClicked'");
        target.ivHomePic = Utils.castView(view, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
        ivHomePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        // Menu entries have no fragment field, so this lookup only wires the click and keeps the
        // view here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_menu_xlsp, "method 'onViewClicked'");
        llMenuXlspView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_afzs, "method 'onViewClicked'");
        llMenuAfzsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_qfqz, "method 'onViewClicked'");
        llMenuQfqzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_12345, "method 'onViewClicked'");
        llMenu12345View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
        tvMoreHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Calling unbind twice throws IllegalStateException, because target is cleared before anything
     * else.
     */
    @Override
    @CallSuper
    public void unbind() {
        AHomeFragment4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
            this.target = null;
            // Nulling the fragment's view fields drops its references to the view tree.
            target.statusBar = null;
            target.llTitleBar = null;
            target.rlTitleBar = null;
            target.tvWeather = null;
            target.tvAreaName = null;
            target.ivSysMsg = null;
            target.appBarLayout = null;
            target.llBarLayout = null;
            target.tvNickName = null;
            target.stLayout = null;
            target.vpHome = null;
            target.ivHomePic = null;
            target.banner = null;
            // Each listener is removed before its stored view is dropped, so those views no longer
            // call back into the fragment.
            this.tvAreaNameView.setOnClickListener(null);
            this.tvAreaNameView = null;
            this.ivSysMsgView.setOnClickListener(null);
            this.ivSysMsgView = null;
            this.ivHomePicView.setOnClickListener(null);
            this.ivHomePicView = null;
            this.llMenuXlspView.setOnClickListener(null);
            this.llMenuXlspView = null;
            this.llMenuAfzsView.setOnClickListener(null);
            this.llMenuAfzsView = null;
            this.llMenuQfqzView.setOnClickListener(null);
            this.llMenuQfqzView = null;
            this.llMenu12345View.setOnClickListener(null);
            this.llMenu12345View = null;
            this.tvMoreHotView.setOnClickListener(null);
            this.tvMoreHotView = null;
        }
    }
}
