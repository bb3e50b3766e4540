/*
 * Looks up the four view fields of AddFamilyFriendsActivity by id, either in a given view or in
 * the activity's window decor view, and clears them again on unbind.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class AddFamilyFriendsActivity_ViewBinding implements Unbinder {
    public AddFamilyFriendsActivity target;

    @UiThread
    public AddFamilyFriendsActivity_ViewBinding(AddFamilyFriendsActivity target) {
        // Uses the whole window as the search root, so the activity's content view must be set
        // before this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFamilyFriendsActivity_ViewBinding(AddFamilyFriendsActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and to match the type; a missing or mismatched view
        // fails here instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AddFamilyFriendsActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvEmpty = null;
        target.emptyView = null;
        target.smartLayout = null;

    }
}
