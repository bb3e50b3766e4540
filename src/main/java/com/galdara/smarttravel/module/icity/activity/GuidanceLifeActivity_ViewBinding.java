/*
 * Binds the activity's annotated view fields by looking each one up under a root view and
 * assigning it to the target activity. The position row is found once, stored both as a field and
 * in viewSelectPosition, and its click is routed to onViewClick through a debouncing listener.
 * unbind nulls every bound field and removes that listener. A second call to unbind throws,
 * because the target reference is cleared on the first call.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GuidanceLifeActivity_ViewBinding implements Unbinder {
    public GuidanceLifeActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View viewSelectPosition;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the content view is
     * set.
     */
    @UiThread
    public GuidanceLifeActivity_ViewBinding(GuidanceLifeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuidanceLifeActivity_ViewBinding(final GuidanceLifeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong type. The quoted field name
        // appears in that error.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvGuidance = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvGuidance'", RecyclerView.class);
        target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_position, "field 'llSelectPosition' and method 'onViewClick'");
        target.llSelectPosition = Utils.castView(view, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
        viewSelectPosition = view;
        // The debouncing listener ignores rapid repeat clicks before it forwards them to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);

            }
        });
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuidanceLifeActivity target = this.target;
        // The target is cleared first, so a second unbind fails here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.rvGuidance = null;
        target.rvDepartment = null;
        target.llEmpty = null;
        target.llSelectPosition = null;
        target.tvPositionName = null;

        viewSelectPosition.setOnClickListener(null);
        viewSelectPosition = null;

    }
}
