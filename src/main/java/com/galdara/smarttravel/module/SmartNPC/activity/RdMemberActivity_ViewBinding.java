/*
 * Assigns RdMemberActivity's tab layout and ViewPager fields from a source view, which is the
 * decor view by default. It fails if either id is missing. unbind nulls both fields and throws if
 * called a second time.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class RdMemberActivity_ViewBinding implements Unbinder {
  public RdMemberActivity target;

  @UiThread
  public RdMemberActivity_ViewBinding(RdMemberActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RdMemberActivity_ViewBinding(RdMemberActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RdMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
