/*
 * Connects the group-buy fragment's refresh layout and recycler view to views found by id in an
 * inflated layout, and clears them again. The constructor fills the fields, and unbind sets them
 * to null and can succeed only once.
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

public class CommunityGroupBuyFragment_ViewBinding implements Unbinder {
    public CommunityGroupBuyFragment target;

    @UiThread
    public CommunityGroupBuyFragment_ViewBinding(CommunityGroupBuyFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, so a layout without these ids fails here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityGroupBuyFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as used up before the fragment's fields
        // are reset.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
