/*
 * Binds AddFriendsActivity's recyclerView, emptyView and tvEmpty fields to views found by id, and
 * sets all three back to null in unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
    public AddFriendsActivity target;

    @UiThread
    public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
        // Without an explicit source view, every lookup runs against the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendsActivity_ViewBinding(AddFriendsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is looked up with no type check, so any View fits. The other two must be a
        // RecyclerView and a TextView or the lookup fails.
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendsActivity target = this.target;
        // A binding can be unbound only once; target is cleared next, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.tvEmpty = null;
    }
}
