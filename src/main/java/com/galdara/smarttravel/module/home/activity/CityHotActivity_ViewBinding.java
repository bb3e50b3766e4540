/*
 * Binds CityHotActivity's stLayout and viewPager by id from the source view, which defaults to the
 * window's decor view. unbind nulls both fields, and a second unbind throws IllegalStateException.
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

public class CityHotActivity_ViewBinding implements Unbinder {
  public CityHotActivity activity;

  @UiThread
  public CityHotActivity_ViewBinding(CityHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityHotActivity_ViewBinding(CityHotActivity target, View source) {
    this.activity = target;

    // Both lookups are required, so a layout missing either id fails at bind time.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHotActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
