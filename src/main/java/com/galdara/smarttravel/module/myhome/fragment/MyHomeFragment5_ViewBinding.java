/*
 * Connects MyHomeFragment5 to its layout. The constructor looks up the banner, the placeholder and
 * the menu list by id into the fragment's fields, and gives the four shortcut views debounced
 * listeners that call onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and may run only once.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyHomeFragment5_ViewBinding implements Unbinder {
    public MyHomeFragment5 target;

    /**
     * Kept so that unbind can remove the listeners set on these views.
     */
    public View photoAlbumView;
    public View houseRentingView;
    public View residentForHelpView;
    public View volunteerRescueView;

    /**
     * Utils.findRequiredView and findRequiredViewAsType fail when an id is missing from source or
     * has another type; the description strings name the field or method in that error.
     */
    @UiThread
    public MyHomeFragment5_ViewBinding(final MyHomeFragment5 target, View source) {
        this.target = target;

        View view;
        target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.banner_my_home, "field 'bannerMyHome'", XBanner.class);
        target.ivNoBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_banner, "field 'ivNoBanner'", RadiusImageView.class);
        target.rvMyHomeMenul = Utils.findRequiredViewAsType(source, R.id.rvMyHomeMenu, "field 'rvMyHomeMenul'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onViewClicked'");
        photoAlbumView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_house_renting, "method 'onViewClicked'");
        houseRentingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_resident_for_help, "method 'onViewClicked'");
        residentForHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_volunteer_rescue, "method 'onViewClicked'");
        volunteerRescueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target is already null, then clears
     * the fragment's view fields and each stored view's listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyHomeFragment5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerMyHome = null;
        target.ivNoBanner = null;
        target.rvMyHomeMenul = null;

        photoAlbumView.setOnClickListener(null);
        photoAlbumView = null;
        houseRentingView.setOnClickListener(null);
        houseRentingView = null;
        residentForHelpView.setOnClickListener(null);
        residentForHelpView = null;
        volunteerRescueView.setOnClickListener(null);
        volunteerRescueView = null;
    }
}
