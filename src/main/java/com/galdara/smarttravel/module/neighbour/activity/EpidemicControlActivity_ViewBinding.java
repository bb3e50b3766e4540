/*
 * Connects an EpidemicControlActivity to its layout. The constructor looks up each required id in
 * a source view, stores the matches in the activity's public fields, and gives five clickable
 * views a DebouncingOnClickListener that forwards to onViewClicked. The one-argument constructor
 * uses the window's decor view as source, so the layout must already be in the window or the
 * required lookups fail. The five clickable views are also kept here so that unbind can remove
 * their listeners after clearing the activity fields; unbind works once and throws on a second
 * call.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class EpidemicControlActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it to detect a repeated call.
     */
    public EpidemicControlActivity target;

    /**
     * tv_to_report and the three ll_ views have no field on the activity, so these references are
     * the only way unbind can reach them.
     */
    public View viewIvBack;
    public View viewTvToReport;
    public View viewLlRisk;
    public View viewLlControl;
    public View viewLlIsolation;

    @UiThread
    public EpidemicControlActivity_ViewBinding(EpidemicControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicControlActivity_ViewBinding(final EpidemicControlActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is absent from
        // source or the view has another type, so a layout edit that drops or retypes a view
        // breaks binding here.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // iv_back is both a field and a click target, so its view is looked up once, cast into the
        // field and kept in viewIvBack for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores clicks until a runnable posted after the first click
        // has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNewAddNative = Utils.findRequiredViewAsType(source, R.id.tv_new_add_native, "field 'tvNewAddNative'", TextView.class);
        target.tvNewAddNormal = Utils.findRequiredViewAsType(source, R.id.tv_new_add_normal, "field 'tvNewAddNormal'", TextView.class);
        target.tvNowConfirm = Utils.findRequiredViewAsType(source, R.id.tv_now_confirm, "field 'tvNowConfirm'", TextView.class);
        target.tvTotalComplete = Utils.findRequiredViewAsType(source, R.id.tv_total_complete, "field 'tvTotalComplete'", TextView.class);
        target.tvTotalConfirm = Utils.findRequiredViewAsType(source, R.id.tv_total_confirm, "field 'tvTotalConfirm'", TextView.class);
        target.tvTotalDeath = Utils.findRequiredViewAsType(source, R.id.tv_total_death, "field 'tvTotalDeath'", TextView.class);
        target.tvRiskArea = Utils.findRequiredViewAsType(source, R.id.tv_risk_area, "field 'tvRiskArea'", TextView.class);
        target.tvTrafficControlArea = Utils.findRequiredViewAsType(source, R.id.tv_traffic_control_area, "field 'tvTrafficControlArea'", TextView.class);
        target.tvIsolationPoints = Utils.findRequiredViewAsType(source, R.id.tv_isolation_points, "field 'tvIsolationPoints'", TextView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vpNews'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_to_report, "method 'onViewClicked'");
        viewTvToReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk, "method 'onViewClicked'");
        viewLlRisk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_control, "method 'onViewClicked'");
        viewLlControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_isolation, "method 'onViewClicked'");
        viewLlIsolation = view;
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
        EpidemicControlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second unbind hits the exception above.
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.tvNewAddNative = null;
        target.tvNewAddNormal = null;
        target.tvNowConfirm = null;
        target.tvTotalComplete = null;
        target.tvTotalConfirm = null;
        target.tvTotalDeath = null;
        target.tvRiskArea = null;
        target.tvTrafficControlArea = null;
        target.tvIsolationPoints = null;
        target.stLayout = null;
        target.vpNews = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvToReport.setOnClickListener(null);
        viewTvToReport = null;
        viewLlRisk.setOnClickListener(null);
        viewLlRisk = null;
        viewLlControl.setOnClickListener(null);
        viewLlControl = null;
        viewLlIsolation.setOnClickListener(null);
        viewLlIsolation = null;
    }
}
