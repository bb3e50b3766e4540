/*
 * Finds the three views NeighbourNewsFragment needs by id inside source and assigns them to its
 * fields when constructed. Utils.findRequiredView and findRequiredViewAsType fail when an id is
 * missing or the view has the wrong type. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException instead of running again.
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

public class NeighbourNewsFragment_ViewBinding implements Unbinder {
    public NeighbourNewsFragment target;

    @UiThread
    public NeighbourNewsFragment_ViewBinding(NeighbourNewsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NeighbourNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
