/*
 * Connects PetitionRelatedFragment to its inflated layout and later disconnects it. The
 * constructor finds the list, empty view, refresh layout and add button by id, stores them in the
 * fragment's fields and sends button clicks to onViewClicked. unbind nulls all of them and
 * detaches the listener, and it may be called only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PetitionRelatedFragment_ViewBinding implements Unbinder {
    public PetitionRelatedFragment target;

    public View viewBtnAddRelated;

    @UiThread
    public PetitionRelatedFragment_ViewBinding(PetitionRelatedFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_related, "field 'recyclerview'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        // If the layout has no btn_add_related view, the lookup fails here with an exception that
        // names both the field and the method bound to it.
        view = Utils.findRequiredView(source, R.id.btn_add_related, "field 'btnAddRelated' and method 'onViewClicked'");
        target.btnAddRelated = Utils.castView(view, R.id.btn_add_related, "field 'btnAddRelated'", Button.class);
        viewBtnAddRelated = view;
        // The debouncing listener filters out rapid repeated clicks, so a double tap does not open
        // two invitation popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PetitionRelatedFragment target = this.target;
        // A second unbind call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.emptyView = null;
        target.smartLayout = null;
        target.btnAddRelated = null;

        // Clearing the click listener drops the anonymous callback that still holds the fragment.
        viewBtnAddRelated.setOnClickListener(null);
        viewBtnAddRelated = null;
    }
}
