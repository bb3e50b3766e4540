/*
 * Connects the handling activity's refresh layout, RecyclerView and empty-state view fields to
 * views in its layout by id, and releases them. Each lookup requires the view to exist and casts
 * it to the field's type, naming the field on failure. unbind() nulls the three fields and rejects
 * a second call.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHandlingListActivity_ViewBinding implements Unbinder {
    public MyHandlingListActivity target;

    @UiThread
    public MyHandlingListActivity_ViewBinding(MyHandlingListActivity target) {
        // Looks the views up from the window's decor view, so the layout has to be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHandlingListActivity_ViewBinding(MyHandlingListActivity target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvMyHandling = Utils.findRequiredViewAsType(source, R.id.rv_my_handling, "field 'rvMyHandling'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHandlingListActivity target = this.target;
        // target is set to null on the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to its views.
        target.smartLayout = null;
        target.rvMyHandling = null;
        target.llEmpty = null;
    }
}
