/*
 * Binds MyAuthHouseActivity's RecyclerView and SmartRefreshLayout from a root view, and nulls both
 * on unbind. The one-argument constructor searches the decor view. A second unbind throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyAuthHouseActivity_ViewBinding implements Unbinder {
    public MyAuthHouseActivity target;

    @UiThread
    public MyAuthHouseActivity_ViewBinding(MyAuthHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAuthHouseActivity_ViewBinding(MyAuthHouseActivity target, View source) {
        this.target = target;

        // The missing-view error uses the quoted field name. This field is recyclerview in lower
        // case, while the id is recyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAuthHouseActivity target = this.target;
        // target becomes null after the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartLayout = null;
    }
}
