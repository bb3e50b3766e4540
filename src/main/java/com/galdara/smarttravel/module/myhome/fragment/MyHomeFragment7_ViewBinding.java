/*
 * Binds MyHomeFragment7's views to its fields and routes clicks on ten views to its onViewClicked.
 * The constructor looks up eleven fields by id, and three of them are also clickable. Seven more
 * views get a click listener only. Every clickable view is stored on this binding so unbind can
 * detach its listener after nulling the target's fields. Calling unbind a second time throws.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyHomeFragment7_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind relies on this field
     * alone.
     */
    public MyHomeFragment7 target;

    /**
     * One field per clickable view. The constructor fills them and unbind empties them, so they
     * are non-null exactly while the target is.
     */
    public View atvPersonalNameView;
    public View rivAvatarIconView;
    public View atvNoLoginView;
    public View atvPersonHomePageView;
    public View atvIntegralView;
    public View aivSettingView;
    public View aivScanCodeView;
    public View tvVipView;
    public View atvPersonRedView;
    public View tvRecodeView;

    @UiThread
    public MyHomeFragment7_ViewBinding(final MyHomeFragment7 target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent or has the wrong type. The
        // binding therefore needs all of these ids, from rvMyManager2 to securityAndProtectionRev,
        // in the inflated layout.
        target.mRvmymanager2 = Utils.findRequiredViewAsType(source, R.id.rvMyManager2, "field 'mRvmymanager2'", RecyclerView.class);
        target.rvOrderMenu = Utils.findRequiredViewAsType(source, R.id.rvOrderMenu, "field 'rvOrderMenu'", RecyclerView.class);
        target.rvMyHomeMenu = Utils.findRequiredViewAsType(source, R.id.rvMyHomeMenu, "field 'rvMyHomeMenu'", RecyclerView.class);
        target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.bannerMyHome, "field 'bannerMyHome'", XBanner.class);
        target.rvMyManager = Utils.findRequiredViewAsType(source, R.id.rvMyManager, "field 'rvMyManager'", RecyclerView.class);
        target.ctlPersonInfo = Utils.findRequiredViewAsType(source, R.id.ctlPersonInfo, "field 'ctlPersonInfo'", ConstraintLayout.class);
        // findRequiredView followed by castView lets one lookup both fill the typed field and
        // receive the listener. The same view object ends up in atvPersonalName and
        // atvPersonalNameView.
        view = Utils.findRequiredView(source, R.id.atvPersonalName, "field 'atvPersonalName' and method 'onViewClicked'");
        target.atvPersonalName = Utils.castView(view, R.id.atvPersonalName, "field 'atvPersonalName'", AppCompatTextView.class);
        atvPersonalNameView = view;
        // Every listener in this constructor forwards to the single onViewClicked. That method has
        // to branch on v's id to separate, for example, a tap on the avatar from a tap on the
        // name.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'onViewClicked'");
        target.rivAvatarIcon = Utils.castView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
        rivAvatarIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvNoLogin, "field 'atvNoLogin' and method 'onViewClicked'");
        target.atvNoLogin = Utils.castView(view, R.id.atvNoLogin, "field 'atvNoLogin'", AppCompatTextView.class);
        atvNoLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the layout id here: id atvIpHome is stored in homePlace.
        target.homePlace = Utils.findRequiredViewAsType(source, R.id.atvIpHome, "field 'homePlace'", AppCompatTextView.class);
        target.securityAndProtectionRev = Utils.findRequiredViewAsType(source, R.id.securityAndProtectionRev, "field 'securityAndProtectionRev'", RecyclerView.class);
        // These seven views have no field on the target. They are reachable only through the
        // binding's own fields, which exist so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.atvPersonHomePage, "method 'onViewClicked'");
        atvPersonHomePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvIntegral, "method 'onViewClicked'");
        atvIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivSetting, "method 'onViewClicked'");
        aivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivScanCode, "method 'onViewClicked'");
        aivScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        tvVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvPersonRed, "method 'onViewClicked'");
        atvPersonRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
        tvRecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomeFragment7 target = this.target;
        // Guards against a double unbind. The first call sets target to null at the next step, so
        // any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the eleven fields the constructor assigned on the target. The seven
        // listener-only views never had target fields.
        target.mRvmymanager2 = null;
        target.rvOrderMenu = null;
        target.rvMyHomeMenu = null;
        target.bannerMyHome = null;
        target.rvMyManager = null;
        target.ctlPersonInfo = null;
        target.atvPersonalName = null;
        target.rivAvatarIcon = null;
        target.atvNoLogin = null;
        target.homePlace = null;
        target.securityAndProtectionRev = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captured the target. Every view field is then nulled so this binding holds no views
        // either.
        atvPersonalNameView.setOnClickListener(null);
        atvPersonalNameView = null;
        rivAvatarIconView.setOnClickListener(null);
        rivAvatarIconView = null;
        atvNoLoginView.setOnClickListener(null);
        atvNoLoginView = null;
        atvPersonHomePageView.setOnClickListener(null);
        atvPersonHomePageView = null;
        atvIntegralView.setOnClickListener(null);
        atvIntegralView = null;
        aivSettingView.setOnClickListener(null);
        aivSettingView = null;
        aivScanCodeView.setOnClickListener(null);
        aivScanCodeView = null;
        tvVipView.setOnClickListener(null);
        tvVipView = null;
        atvPersonRedView.setOnClickListener(null);
        atvPersonRedView = null;
        tvRecodeView.setOnClickListener(null);
        tvRecodeView = null;
    }
}
