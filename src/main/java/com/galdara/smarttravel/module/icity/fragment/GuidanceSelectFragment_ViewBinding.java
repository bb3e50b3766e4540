/*
 * Connects GuidanceSelectFragment's view fields to its inflated layout and sends clicks on four
 * views to onViewClick; unbind reverses both steps. The constructor runs on the UI thread on an
 * already inflated view, and unbind may run only once.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GuidanceSelectFragment_ViewBinding implements Unbinder {
    public GuidanceSelectFragment target;

    /**
     * These are kept so unbind can detach the listeners; tv_cancel and tv_ok have no fragment
     * field and can be reached only through these fields.
     */
    public View areaAllView;
    public View areaNameView;
    public View cancelView;
    public View okView;

    @UiThread
    public GuidanceSelectFragment_ViewBinding(GuidanceSelectFragment target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the description string names the field and method in that
        // error; castView also throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_area_all, "field 'tvAreaAll' and method 'onViewClick'");
        target.tvAreaAll = Utils.castView(view, R.id.tv_area_all, "field 'tvAreaAll'", TextView.class);
        areaAllView = view;
        // The debouncing listener drops repeated taps until the main thread re-enables clicks, so
        // a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClick'");
        target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        areaNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
        target.rvGovPosition = Utils.findRequiredViewAsType(source, R.id.rv_gov_position, "field 'rvGovPosition'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuidanceSelectFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAreaAll = null;
        target.tvAreaName = null;
        target.rvPosition = null;
        target.rvGovPosition = null;

        // Each listener holds the fragment through the captured target, so removing the listeners
        // stops these views from keeping the fragment after unbind.
        areaAllView.setOnClickListener(null);
        areaAllView = null;
        areaNameView.setOnClickListener(null);
        areaNameView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
