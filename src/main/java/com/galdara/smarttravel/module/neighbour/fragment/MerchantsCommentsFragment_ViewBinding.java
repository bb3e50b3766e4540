/*
 * Binds the recycler view and the refresh layout of MerchantsCommentsFragment by id from the
 * inflated view, and nulls both on unbind.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MerchantsCommentsFragment_ViewBinding implements Unbinder {

    /**
     * Kept until unbind so that the bound fields can be cleared.
     */
    public MerchantsCommentsFragment target;
    @UiThread
    public MerchantsCommentsFragment_ViewBinding(MerchantsCommentsFragment target, View source) {
        this.target = target;

        // Throws when an id is missing or has another view type; the quoted text names the field
        // in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantsCommentsFragment target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
    }
}
