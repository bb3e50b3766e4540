/*
 * Binds LifeDemandContainFragment's tab layout, pager and bottom anchor view from the inflated
 * layout, and routes clicks on aivShowAll to onViewClicked; unbind clears those fields and
 * detaches the click listener.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class LifeDemandContainFragment_ViewBinding implements Unbinder {
  private LifeDemandContainFragment target;

  private View viewShowAll;

  @UiThread
  public LifeDemandContainFragment_ViewBinding(final LifeDemandContainFragment target,
      View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // The aivShowAll view is kept in viewShowAll so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.aivShowAll, "method 'onViewClicked'");
    viewShowAll = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeDemandContainFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.viewBottom = null;

    viewShowAll.setOnClickListener(null);
    viewShowAll = null;
  }
}
