/*
 * Looks up LifeManagerContainFragment's tab layout and view pager by id and stores them in its
 * fields, failing with the field name if either view is missing or of the wrong type. unbind
 * clears target before the fields, so it works once and throws IllegalStateException on a second
 * call.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class LifeManagerContainFragment_ViewBinding implements Unbinder {
  public LifeManagerContainFragment target;

  @UiThread
  public LifeManagerContainFragment_ViewBinding(LifeManagerContainFragment target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeManagerContainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
