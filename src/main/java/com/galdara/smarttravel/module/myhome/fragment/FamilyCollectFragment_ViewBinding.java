/*
 * Assigns FamilyCollectFragment's three view fields from views found by id under the given root,
 * and sets them back to null on unbind.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class FamilyCollectFragment_ViewBinding implements Unbinder {
    public FamilyCollectFragment target;

    @UiThread
    public FamilyCollectFragment_ViewBinding(FamilyCollectFragment target, View source) {
        this.target = target;

        // The required lookups throw, naming the quoted field, when an id is missing or has the
        // wrong type, instead of leaving a null field behind.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyCollectFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty = null;
        target.smartLayout = null;
    }
}
