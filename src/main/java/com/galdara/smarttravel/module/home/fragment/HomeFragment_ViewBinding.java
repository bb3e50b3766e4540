/*
 * Copies nine views from HomeFragment's layout into the fragment's fields and nulls them again in
 * unbind; nothing here attaches click handling.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.rvMenuEnter = Utils.findRequiredViewAsType(source, R.id.rvMenuEnter, "field 'rvMenuEnter'", RecyclerView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rlIndicator, "field 'rlIndicator'", RelativeLayout.class);
        target.mainLine = Utils.findRequiredView(source, R.id.mainLine, "field 'mainLine'");
        target.rlCustomerService = Utils.findRequiredViewAsType(source, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
        target.rlFeedBack = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedBack'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rvMenuEnter = null;
        target.stLayout = null;
        target.viewpager = null;
        target.multipleStatusView = null;
        target.rlIndicator = null;
        target.mainLine = null;
        target.rlCustomerService = null;
        target.rlFeedBack = null;
    }
}
