/*
 * Binds a MyCarFragment's list, refresh layout and empty view by id from the inflated source view,
 * and unbind nulls those fields again. The empty view is bound as a plain View, so a view of any
 * type with that id fits. A second unbind throws.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyCarFragment_ViewBinding implements Unbinder {
    public MyCarFragment target;


    @UiThread
    public MyCarFragment_ViewBinding(MyCarFragment target, View source) {
        this.target = target;

        // A missing id among the three throws during binding rather than leaving a null field to
        // fail later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.smartLayout = null;
    }
}
