/*
 * Wires MyHouseFragment's list, empty panel, set-house text and refresh layout to views found by
 * id in the source view, and clears them again on unbind. Each lookup is required and checked
 * against the stated class, so a missing id or a view of another type fails at bind time with the
 * quoted field name in the message.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHouseFragment_ViewBinding implements Unbinder {
    public MyHouseFragment target;

    @UiThread
    public MyHouseFragment_ViewBinding(MyHouseFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvToSetHouse = Utils.findRequiredViewAsType(source, R.id.tvToSetHouse, "field 'tvToSetHouse'", TextView.class);
        // The field smartLayout is bound to R.id.refreshLayout, so here the field name and the id
        // differ.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseFragment target = this.target;
        // Target is cleared on the first unbind, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.tvToSetHouse = null;
        target.smartLayout = null;
    }
}
