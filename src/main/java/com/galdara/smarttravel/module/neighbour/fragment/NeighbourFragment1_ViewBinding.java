/*
 * Wires NeighbourFragment1's six annotated view fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class NeighbourFragment1_ViewBinding implements Unbinder {
  public NeighbourFragment1 target;

  @UiThread
  public NeighbourFragment1_ViewBinding(NeighbourFragment1 target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerNeighbour, "field 'banner'", XBanner.class);
    target.llRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
    target.llBBS = Utils.findRequiredViewAsType(source, R.id.ll_bbs, "field 'llBBS'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.titleBarView = null;
    target.banner = null;
    target.llRepair = null;
    target.llBBS = null;
  }
}
