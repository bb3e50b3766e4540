/*
 * Binds ShopNeighbourRecommendFragment's refresh layout, list and empty-state panel to the views
 * smart_layout, recyclerView and ll_shop_empty, and clears them on unbind. Each lookup is
 * required, so the layout must hold all three with matching types.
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

public class ShopNeighbourRecommendFragment_ViewBinding implements Unbinder {
  public ShopNeighbourRecommendFragment target;

  @UiThread
  public ShopNeighbourRecommendFragment_ViewBinding(ShopNeighbourRecommendFragment target,
      View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvNearMenu'", RecyclerView.class);
    target.ll_near_empty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'll_near_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNeighbourRecommendFragment target = this.target;
    // Unbinding twice throws. target is cleared first and then each view field, so the fragment
    // afterwards sees null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvNearMenu = null;
    target.ll_near_empty = null;
  }
}
