/*
 * Connects LifeDemandActivity's annotated fields to views found under a root view. It routes
 * clicks on the back, search, publish and show-all views to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses the work once: it nulls
 * the activity's view fields and detaches the four click listeners whose views it kept.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class LifeDemandActivity_ViewBinding implements Unbinder {
    public LifeDemandActivity target;

    /**
     * These references exist only so unbind can detach the click listeners set on these four
     * views.
     */
    public View viewIvBack;
    public View viewBtnSearch;
    public View viewLlPublicDemand;
    public View viewAivShowAll;

    @UiThread
    public LifeDemandActivity_ViewBinding(LifeDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LifeDemandActivity_ViewBinding(final LifeDemandActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView helpers throw when an id is missing or the view has the wrong type.
        // The description string names the field or method in that error.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener swallows a click that arrives while an earlier debounced click
        // is still pending, so rapid taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        // btn_search, ll_public_demand and aivShowAll have no activity fields. They are looked up
        // only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_demand, "method 'onViewClicked'");
        viewLlPublicDemand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivShowAll, "method 'onViewClicked'");
        viewAivShowAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeDemandActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.etSearch = null;
        target.stLayout = null;
        target.viewPager = null;
        target.viewBottom = null;

        // Detaching the listeners stops these views from calling into the activity after
        // unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewLlPublicDemand.setOnClickListener(null);
        viewLlPublicDemand = null;
        viewAivShowAll.setOnClickListener(null);
        viewAivShowAll = null;
    }
}
