/*
 * Connects RdNewsActivity's list, empty-state view and refresh layout to the views in its layout,
 * and releases them again. The one-argument constructor searches the window's decor view. unbind
 * clears the target and all three fields, and works only once.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RdNewsActivity_ViewBinding implements Unbinder {
    public RdNewsActivity target;

    @UiThread
    public RdNewsActivity_ViewBinding(RdNewsActivity target) {
        // Uses the window's decor view as the root for all three lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdNewsActivity_ViewBinding(RdNewsActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RdNewsActivity target = this.target;
        // A repeated unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
