/*
 * Binds the four views of HouseRentingActivity by id into its public fields and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. Each lookup throws if the id is missing or the view has another type.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class HouseRentingActivity_ViewBinding implements Unbinder {
  public HouseRentingActivity target;

  @UiThread
  public HouseRentingActivity_ViewBinding(HouseRentingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRentingActivity_ViewBinding(HouseRentingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ibPostHouseRenting = Utils.findRequiredViewAsType(source, R.id.ib_post_house_renting, "field 'ibPostHouseRenting'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRentingActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.ibPostHouseRenting = null;
  }
}
