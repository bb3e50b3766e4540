/*
 * Binds MyEpidemicReportListActivity's RecyclerView, empty-state LinearLayout and
 * SmartRefreshLayout from a root view, and nulls them on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. Unbind may run only once
 * per binding object.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyEpidemicReportListActivity_ViewBinding implements Unbinder {
    public MyEpidemicReportListActivity target;

    @UiThread
    public MyEpidemicReportListActivity_ViewBinding(MyEpidemicReportListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEpidemicReportListActivity_ViewBinding(MyEpidemicReportListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEpidemicReportListActivity target = this.target;
        // Because target is nulled just below, calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
