/*
 * Looks up IntegralTaskRecordActivity's tab layout and pager by id into its fields, and clears
 * them again in unbind, where a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class IntegralTaskRecordActivity_ViewBinding implements Unbinder {
  public IntegralTaskRecordActivity target;

  @UiThread
  public IntegralTaskRecordActivity_ViewBinding(IntegralTaskRecordActivity target) {
    // Searches from the window's decor view, so both ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskRecordActivity_ViewBinding(IntegralTaskRecordActivity target, View source) {
    this.target = target;

    // Throws during construction if either id is missing or has the wrong view type.
    target.mStLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'mStLayout'", SlidingTabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStLayout = null;
    target.mVpDetail = null;
  }
}
