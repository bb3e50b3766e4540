/*
 * Binds the goods collect fragment's list, refresh layout and empty view into its public fields
 * when constructed, and clears them on unbind. Those fields are valid only between the two calls.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopStoreGoodsCollectFragment_ViewBinding implements Unbinder {
  public ShopStoreGoodsCollectFragment target;

  @UiThread
  public ShopStoreGoodsCollectFragment_ViewBinding(ShopStoreGoodsCollectFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if any of these ids is absent from the inflated
    // layout or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llShopEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'llShopEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStoreGoodsCollectFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llShopEmpty = null;
  }
}
