/*
 * Binds XcMemberStyleActivity's refresh layout, recycler view and empty-state layout from a source
 * view that defaults to the window's decor view. unbind nulls them again, and it can succeed only
 * once.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcMemberStyleActivity_ViewBinding implements Unbinder {
    public XcMemberStyleActivity target;

    @UiThread
    public XcMemberStyleActivity_ViewBinding(XcMemberStyleActivity target) {
        // Delegates with the decor view, so every id is searched for in the whole window's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XcMemberStyleActivity_ViewBinding(XcMemberStyleActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or belongs to another view type, so a layout
        // missing any of the three views fails at bind time rather than on first use.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XcMemberStyleActivity target = this.target;
        // A null target means unbind already ran; repeating it throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llEmpty = null;
    }
}
