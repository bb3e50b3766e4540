/*
 * Connects MyHouseRentingFragment's four view fields to views in an inflated layout and clears
 * them again. Each required view is found by id and cast to its field's type, failing with the
 * quoted field name if absent, so layout ids and field types must match. unbind nulls the fields
 * and drops target, so a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHouseRentingFragment_ViewBinding implements Unbinder {
    public MyHouseRentingFragment target;

    @UiThread
    public MyHouseRentingFragment_ViewBinding(MyHouseRentingFragment target, View source) {
        this.target = target;

        // The ids here must match the @BindView ids on the fragment's fields, as rv_contentFastLib
        // does for recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
        target.ibPostHouseRenting = Utils.findRequiredViewAsType(source, R.id.ib_post_house_renting, "field 'ibPostHouseRenting'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseRentingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the destroyed views be released while the fragment object itself
        // lives on.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
        target.ibPostHouseRenting = null;
    }
}
