/*
 * Binds the views of MyHomeFragment6's layout to its fields and sends clicks on six views to its
 * onViewClicked. The constructor looks up each view in the given root, and unbind later reverses
 * the work. Unbind nulls the fragment's fields and detaches every click listener. The binding
 * object keeps the clickable views itself, so unbind can still reach the four views that have no
 * field on the fragment.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyHomeFragment6_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. A null value marks the bindings as already
     * cleared.
     */
    public MyHomeFragment6 target;

    /**
     * Kept only so unbind can remove the listener. For tv_family_more and tv_me_more the same view
     * is also stored on the target, but these copies let unbind work without reading the target's
     * fields.
     */
    public View tvFamilyMoreView;
    public View tvMeMoreView;
    public View ivPhotoAlbumView;
    public View ivHouseRentingView;
    public View ivResidentForHelpView;
    public View ivVolunteerRescueView;

    @UiThread
    public MyHomeFragment6_ViewBinding(final MyHomeFragment6 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. So every id listed here must exist in whatever layout the fragment
        // inflates.
        target.bannerMyHome = Utils.findRequiredViewAsType(source, R.id.banner_my_home, "field 'bannerMyHome'", XBanner.class);
        target.ivNoBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_banner, "field 'ivNoBanner'", RadiusImageView.class);
        target.rvMyHomeMenul = Utils.findRequiredViewAsType(source, R.id.rvMyHomeMenu, "field 'rvMyHomeMenul'", RecyclerView.class);
        target.rvMeMenu = Utils.findRequiredViewAsType(source, R.id.rvMeMenu, "field 'rvMeMenu'", RecyclerView.class);
        // The description string only feeds the exception message. It names both the field and the
        // click method that needed this view.
        view = Utils.findRequiredView(source, R.id.tv_family_more, "field 'tv_family_more' and method 'onViewClicked'");
        target.tv_family_more = Utils.castView(view, R.id.tv_family_more, "field 'tv_family_more'", AppCompatTextView.class);
        tvFamilyMoreView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled. All six listeners call the same onViewClicked, so that method must
        // tell the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me_more, "field 'tv_me_more' and method 'onViewClicked'");
        target.tv_me_more = Utils.castView(view, R.id.tv_me_more, "field 'tv_me_more'", AppCompatTextView.class);
        tvMeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views get only a listener and no field on the target. The local
        // variable is the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onViewClicked'");
        ivPhotoAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_house_renting, "method 'onViewClicked'");
        ivHouseRentingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_resident_for_help, "method 'onViewClicked'");
        ivResidentForHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_volunteer_rescue, "method 'onViewClicked'");
        ivVolunteerRescueView = view;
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
        MyHomeFragment6 target = this.target;
        // A second unbind fails here instead of passing over views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerMyHome = null;
        target.ivNoBanner = null;
        target.rvMyHomeMenul = null;
        target.rvMeMenu = null;
        target.tv_family_more = null;
        target.tv_me_more = null;

        // Clearing the listeners drops the anonymous listener objects, which hold a reference to
        // the target fragment. Without this the views would keep the fragment reachable after
        // unbind.
        tvFamilyMoreView.setOnClickListener(null);
        tvFamilyMoreView = null;
        tvMeMoreView.setOnClickListener(null);
        tvMeMoreView = null;
        ivPhotoAlbumView.setOnClickListener(null);
        ivPhotoAlbumView = null;
        ivHouseRentingView.setOnClickListener(null);
        ivHouseRentingView = null;
        ivResidentForHelpView.setOnClickListener(null);
        ivResidentForHelpView = null;
        ivVolunteerRescueView.setOnClickListener(null);
        ivVolunteerRescueView = null;
    }
}
