/*
 * Binds the recycler view and smart refresh layout of a ShopDiscountFragment from a source view by
 * resource id, and clears both on unbind.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopDiscountFragment_ViewBinding implements Unbinder {
    public ShopDiscountFragment target;

    @UiThread
    public ShopDiscountFragment_ViewBinding(ShopDiscountFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDiscountFragment target = this.target;
        // A repeat unbind throws, because target is nulled on the first call, so each binding is
        // released once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
    }
}
