/*
 * Binds AddEquipSharedPersonActivity's three view fields to views found by id under a root view,
 * and unbind clears them again.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class AddEquipSharedPersonActivity_ViewBinding implements Unbinder {
    public AddEquipSharedPersonActivity target;

    @UiThread
    public AddEquipSharedPersonActivity_ViewBinding(AddEquipSharedPersonActivity target) {
        // Takes the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddEquipSharedPersonActivity_ViewBinding(AddEquipSharedPersonActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, with the
        // field named from the description string; no click listeners are set here.
        target.rvShared = Utils.findRequiredViewAsType(source, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEquipSharedPersonActivity target = this.target;
        // Only one unbind is allowed: target is nulled just below, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvShared = null;
        target.llEmpty = null;
        target.smartLayout = null;
    }
}
