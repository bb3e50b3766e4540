/*
 * Binds ICityNewsActivity's refresh layout, list and search field to a root view; the one-argument
 * constructor uses the window's decor view. Each id is required and cast to its field's type. No
 * click listeners are set here, since the activity registers its own item click and editor action
 * handling. unbind drops the target first, so a second call throws IllegalStateException, and then
 * nulls the three fields.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ICityNewsActivity_ViewBinding implements Unbinder {
    public ICityNewsActivity target;

    @UiThread
    public ICityNewsActivity_ViewBinding(ICityNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ICityNewsActivity_ViewBinding(ICityNewsActivity target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ICityNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means the guard above rejects any later call.
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
    }
}
