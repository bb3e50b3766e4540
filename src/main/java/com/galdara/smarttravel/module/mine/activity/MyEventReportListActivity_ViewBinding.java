/*
 * Fills the recyclerView and refreshLayout fields of MyEventReportListActivity from views found by
 * id under a source view. unbind clears both fields and its own target reference.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyEventReportListActivity_ViewBinding implements Unbinder {
    public MyEventReportListActivity target;

    @UiThread
    public MyEventReportListActivity_ViewBinding(MyEventReportListActivity target) {
        // With no source given, the activity's decor view is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEventReportListActivity_ViewBinding(MyEventReportListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup fail with a message naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEventReportListActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
