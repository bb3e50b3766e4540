/*
 * Wires three views of a ConsultMeinFragment layout into that fragment's fields when constructed,
 * and unbind later nulls the same three fields.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ConsultMeinFragment_ViewBinding implements Unbinder {
    public ConsultMeinFragment target;

    @UiThread
    public ConsultMeinFragment_ViewBinding(ConsultMeinFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the source view
        // or the view has another class, and the message names the quoted field, so the layout
        // must hold all three ids.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvMyConsulting = Utils.findRequiredViewAsType(source, R.id.rv_my_consulting, "field 'rvMyConsulting'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the binding drop its own reference first while the fragment's fields
        // are still cleared through the copy.
        ConsultMeinFragment target = this.target;
        if (target == null) {
            // A second unbind call reaches this throw, because the first call already set target
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartLayout = null;
        target.rvMyConsulting = null;
        target.llEmpty = null;
    }
}
