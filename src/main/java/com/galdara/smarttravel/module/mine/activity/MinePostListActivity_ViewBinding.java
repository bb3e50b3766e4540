/*
 * Butter Knife binding that looks up the list, refresh layout and empty view by id and assigns
 * them to the activity's fields; unbind clears those fields again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MinePostListActivity_ViewBinding implements Unbinder {

    public MinePostListActivity target;

    @UiThread
    public MinePostListActivity_ViewBinding(MinePostListActivity target) {
        // Without an explicit root, the views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinePostListActivity_ViewBinding(MinePostListActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the layout lacks the id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePostListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.empty = null;
        target.smartLayout = null;
    }
}
