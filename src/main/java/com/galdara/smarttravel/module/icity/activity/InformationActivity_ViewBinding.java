/*
 * Binds InformationActivity's list, refresh layout and empty view to a root view; the one-argument
 * constructor uses the window's decor view. The empty view is looked up as a plain View to match
 * its field type, while the other two are cast to their types. unbind may run only once: it drops
 * the target, throwing IllegalStateException if that is already cleared, and then nulls each
 * field.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class InformationActivity_ViewBinding implements Unbinder {
    public InformationActivity target;

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib,
                "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty = Utils.findRequiredView(source, R.id.empty,
                "field 'empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
