/*
 * Wires the tab bar and pager fields of HouseRentOutActivity to their layout views and clears them
 * on unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class HouseRentOutActivity_ViewBinding implements Unbinder {
  public HouseRentOutActivity target;

  @UiThread
  public HouseRentOutActivity_ViewBinding(HouseRentOutActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRentOutActivity_ViewBinding(HouseRentOutActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRentOutActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
