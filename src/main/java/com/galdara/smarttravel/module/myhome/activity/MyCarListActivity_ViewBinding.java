/*
 * Connects MyCarListActivity's three view fields to views found by id under a root view, and sets
 * them to null again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is a required find, so a missing id or a view of the wrong type fails at once
 * with the field's name in the message.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyCarListActivity_ViewBinding implements Unbinder {
    private MyCarListActivity target;

    @UiThread
    public MyCarListActivity_ViewBinding(MyCarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCarListActivity_ViewBinding(MyCarListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCarListActivity target = this.target;
        // unbind works only once: target is nulled here, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.smartLayout = null;
    }
}
