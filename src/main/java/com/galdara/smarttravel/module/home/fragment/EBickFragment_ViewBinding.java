/*
 * Binds the list, empty view and refresh layout of an EBickFragment layout into the fragment's
 * fields, and unbind nulls the same three fields.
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

public class EBickFragment_ViewBinding implements Unbinder {
    public EBickFragment target;

    @UiThread
    public EBickFragment_ViewBinding(EBickFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is a plain View field, so it is fetched with findRequiredView and no class
        // check.
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copy first so target can be cleared before the fragment's fields are nulled through the
        // copy.
        EBickFragment target = this.target;
        if (target == null) {
            // Calling unbind a second time throws, since the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.smartLayout = null;
    }
}
