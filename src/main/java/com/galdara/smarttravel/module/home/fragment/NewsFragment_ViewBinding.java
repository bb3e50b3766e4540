/*
 * Connects a NewsFragment to its layout by writing the list, empty view and refresh layout into
 * the fragment's fields. unbind sets them back to null and throws if it runs a second time.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/** @noinspection ALL*/
public class NewsFragment_ViewBinding implements Unbinder {
    public NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The empty view is looked up without a type check, because it is only shown or hidden.
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // Reading target into a local before nulling the field lets the fragment's fields still be
        // cleared after the binding has forgotten it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty = null;
        target.refreshLayout = null;
    }
}
