/*
 * Binds the list, empty view and refresh layout of PartyNewsActivity to its fields and releases
 * them on unbind. The one-argument form looks the views up in the window's decor view, so the
 * content view must already be in place.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyNewsActivity_ViewBinding implements Unbinder {
    public PartyNewsActivity target;

    @UiThread
    public PartyNewsActivity_ViewBinding(PartyNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNewsActivity_ViewBinding(PartyNewsActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked: a missing id or a mismatched class throws
        // rather than leaving a field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyNewsActivity target = this.target;
        // Unbind may run only once: a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
