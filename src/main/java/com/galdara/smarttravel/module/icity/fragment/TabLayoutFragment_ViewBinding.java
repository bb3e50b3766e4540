/*
 * Copies the tab strip and view pager of TabLayoutFragment out of the source view into its fields
 * when constructed, and sets both fields back to null on unbind().
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class TabLayoutFragment_ViewBinding implements Unbinder {
  public TabLayoutFragment target;
  @UiThread
  public TabLayoutFragment_ViewBinding(TabLayoutFragment target, View source) {
    this.target = target;

    // Required lookups: the layout must contain both st_layout and vp_detail.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    TabLayoutFragment target = this.target;
    // Because target is cleared first, a repeated unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewpager = null;

  }
}
