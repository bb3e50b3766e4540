/*
 * Binds the refresh layout and the recycler view of LivingServiceFragment by id from the inflated
 * view, and nulls both on unbind.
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

public class LivingServiceFragment_ViewBinding implements Unbinder {

    /**
     * Kept until unbind so that the bound fields can be cleared.
     */
    public LivingServiceFragment target;

    @UiThread
    public LivingServiceFragment_ViewBinding(LivingServiceFragment target, View source) {
        this.target = target;

        // Throws when either id is missing or has the wrong view type, naming the field in the
        // message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingServiceFragment target = this.target;
        // Calling unbind twice throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
