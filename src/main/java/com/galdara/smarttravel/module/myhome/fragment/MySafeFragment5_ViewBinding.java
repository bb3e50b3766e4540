/*
 * Binds MySafeFragment5's seven view fields to views found by id in the source view and sets them
 * to null on unbind, so the fragment must not use these fields after unbinding. Each lookup is
 * required and checked against the stated class, and it fails at bind time with the quoted field
 * name if the id is absent or the view has another type.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.CommonTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class MySafeFragment5_ViewBinding implements Unbinder {
    public MySafeFragment5 target;

    @UiThread
    public MySafeFragment5_ViewBinding(MySafeFragment5 target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", CommonTabLayout.class);
        // The field viewPager maps to R.id.viewpager; the two names differ only in case.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySafeFragment5 target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBanner = null;
        target.banner = null;
        target.stLayout = null;
        target.viewPager = null;
        target.tvName = null;
        target.llEmptyPage = null;
    }
}
