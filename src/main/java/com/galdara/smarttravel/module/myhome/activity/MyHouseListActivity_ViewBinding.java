/*
 * Looks up MyHouseListActivity's four required views by id under a root view and clears them again
 * in unbind. The one-argument constructor uses the window's decor view as the root. Each lookup
 * carries the field name for the error raised when an id is missing or has the wrong type.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHouseListActivity_ViewBinding implements Unbinder {
    public MyHouseListActivity target;

    @UiThread
    public MyHouseListActivity_ViewBinding(MyHouseListActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MyHouseListActivity_ViewBinding(MyHouseListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvToSetHouse = Utils.findRequiredViewAsType(source, R.id.tvToSetHouse, "field 'tvToSetHouse'", TextView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseListActivity target = this.target;
        // target is nulled before the fields are cleared, so only the first unbind call succeeds
        // and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.tvToSetHouse = null;
        target.smartLayout = null;
    }
}
