/*
 * Binds three views that NeighbourMainRecommendFragment needs from its layout, namely the refresh
 * layout, the shop list and the empty view, looking each up by id and throwing if an id is missing
 * or has the wrong type. unbind clears those three fields and marks the binding as used, so a
 * second call throws IllegalStateException. No click listeners are attached here.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class NeighbourMainRecommendFragment_ViewBinding implements Unbinder {
  public NeighbourMainRecommendFragment fragment;

  @UiThread
  public NeighbourMainRecommendFragment_ViewBinding(NeighbourMainRecommendFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    fragment.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvNearMenu'", RecyclerView.class);
    fragment.ll_near_empty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'll_near_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourMainRecommendFragment target = fragment;
    // fragment is nulled right after this check, and that is what makes the check fire on a
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.smartLayout = null;
    target.rvNearMenu = null;
    target.ll_near_empty = null;
  }
}
