/*
 * Binds LifeStewardServiceContainFragment's tab layout, view pager and bottom view by id, and
 * routes clicks on aivShowAll to its onViewClicked. The click goes through ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The clicked view is kept in
 * showAllView so unbind can remove the listener. unbind clears target first and throws
 * IllegalStateException if called again.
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

public class LifeStewardServiceContainFragment_ViewBinding implements Unbinder {
  public LifeStewardServiceContainFragment target;

  public View showAllView;

  @UiThread
  public LifeStewardServiceContainFragment_ViewBinding(
      final LifeStewardServiceContainFragment target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    View view;
    // The quoted text names the handler method in the error raised when aivShowAll is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.aivShowAll, "method 'onViewClicked'");
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeStewardServiceContainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.viewBottom = null;

    // Detaching the listener stops the retained view from calling into the fragment after unbind.
    showAllView.setOnClickListener(null);
    showAllView = null;
  }
}
