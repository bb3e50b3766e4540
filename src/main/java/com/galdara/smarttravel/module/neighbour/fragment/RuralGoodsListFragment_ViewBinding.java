/*
 * Looks up the fragment's refresh layout and recycler view in the inflated view and stores them in
 * its fields; unbind sets those fields back to null. unbind can run only once, because a second
 * call finds target already null and throws.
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

public class RuralGoodsListFragment_ViewBinding implements Unbinder {
    private RuralGoodsListFragment target;

    @UiThread
    public RuralGoodsListFragment_ViewBinding(RuralGoodsListFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup fails when the id is missing or the view has another
        // type, and the message names the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuralGoodsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
