/*
 * Assigns the married-life fragment's list, empty-state container and refresh layout from views
 * found by id in the inflated layout, and sets them back to null on unbind. Construction runs on
 * the UI thread after inflation, and each binding can be unbound once.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MarriedLifeFragment_ViewBinding implements Unbinder {
    public MarriedLifeFragment target;

    @UiThread
    public MarriedLifeFragment_ViewBinding(MarriedLifeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error message.
        target.mRvMyConsulting = Utils.findRequiredViewAsType(source, R.id.rv_my_consulting, "field 'mRvMyConsulting'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarriedLifeFragment target = this.target;
        // A second unbind finds target already null and throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMyConsulting = null;
        target.mLlEmpty = null;
        target.mSmartLayout = null;
    }
}
