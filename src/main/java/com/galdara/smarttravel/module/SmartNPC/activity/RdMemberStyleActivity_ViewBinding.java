/*
 * Connects RdMemberStyleActivity's refresh layout, list and empty-state view to the views in its
 * layout, and releases them again. The one-argument constructor searches the window's decor view.
 * unbind clears the target and the three fields, and can be called only once.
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

public class RdMemberStyleActivity_ViewBinding implements Unbinder {
    public RdMemberStyleActivity target;

    @UiThread
    public RdMemberStyleActivity_ViewBinding(RdMemberStyleActivity target) {
        // Uses the whole window content as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdMemberStyleActivity_ViewBinding(RdMemberStyleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, so the
        // layout must contain all three views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RdMemberStyleActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llEmpty = null;
    }
}
