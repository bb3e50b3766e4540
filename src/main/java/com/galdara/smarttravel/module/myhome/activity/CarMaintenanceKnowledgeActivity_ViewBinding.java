/*
 * Connects CarMaintenanceKnowledgeActivity's three view fields to views inside a source view, by
 * default the activity window's decor view, and clears those fields again on unbind.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CarMaintenanceKnowledgeActivity_ViewBinding implements Unbinder {
    public CarMaintenanceKnowledgeActivity target;

    @UiThread
    public CarMaintenanceKnowledgeActivity_ViewBinding(CarMaintenanceKnowledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarMaintenanceKnowledgeActivity_ViewBinding(CarMaintenanceKnowledgeActivity target, View source) {
        this.target = target;

        // Every lookup is required and fails when the id is missing from source. The quoted text
        // names the field in that failure.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CarMaintenanceKnowledgeActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
