/*
 * Assigns the preferred-products fragment's refresh layout and list from views found by id in the
 * inflated layout, and sets them back to null on unbind. Construction runs on the UI thread, and
 * each binding can be unbound once.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class JingTePreferredFragment_ViewBinding implements Unbinder {
    public JingTePreferredFragment target;

    @UiThread
    public JingTePreferredFragment_ViewBinding(JingTePreferredFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JingTePreferredFragment target = this.target;
        // Calling unbind twice fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
