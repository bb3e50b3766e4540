/*
 * Binds FollowedShopsActivity's tab strip and pager fields to views found under a root view, and
 * clears those fields again on unbind. Construction must come first, and unbind may run only once,
 * since it nulls the activity reference and a second call throws.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class FollowedShopsActivity_ViewBinding implements Unbinder {
  public FollowedShopsActivity activity;

  @UiThread
  public FollowedShopsActivity_ViewBinding(FollowedShopsActivity activity) {
    // With no root given, both lookups search the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FollowedShopsActivity_ViewBinding(FollowedShopsActivity activity, View source) {
    this.activity = activity;
    activity.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowedShopsActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
