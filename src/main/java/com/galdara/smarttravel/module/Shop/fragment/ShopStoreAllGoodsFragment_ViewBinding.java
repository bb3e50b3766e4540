/*
 * Attaches three views of an inflated layout to a ShopStoreAllGoodsFragment and later detaches
 * them. The constructor looks up recyclerView, smartLayout and llShopEmpty by resource id inside
 * source. unbind nulls the same three fields and the fragment reference.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopStoreAllGoodsFragment_ViewBinding implements Unbinder {
    public ShopStoreAllGoodsFragment fragment;

    @UiThread
    public ShopStoreAllGoodsFragment_ViewBinding(ShopStoreAllGoodsFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup needs a view of the given type under that id, and the quoted field name
        // labels the error raised when one is missing.
        fragment. recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        fragment.llShopEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'llShopEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopStoreAllGoodsFragment fragment = this.fragment;
        // The fragment reference doubles as the bound flag, so a second unbind on the same binding
        // throws instead of clearing twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.recyclerView = null;
        fragment.smartLayout = null;
        fragment.llShopEmpty = null;
    }
}
