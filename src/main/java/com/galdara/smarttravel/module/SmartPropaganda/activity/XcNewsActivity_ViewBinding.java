/*
 * Binds XcNewsActivity's recycler view, empty-state layout and refresh layout from a source view
 * that defaults to the window's decor view. unbind clears those three fields, and it can do so
 * only once.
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

public class XcNewsActivity_ViewBinding implements Unbinder {
    public XcNewsActivity target;

    @UiThread
    public XcNewsActivity_ViewBinding(XcNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XcNewsActivity_ViewBinding(XcNewsActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw, naming the
        // field in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XcNewsActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so calling unbind
        // twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
