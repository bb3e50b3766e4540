/*
 * Finds the tab strip and the view pager by id in a source view, which defaults to the window's
 * decor view, and writes them into the activity's fields. unbind nulls those fields and the stored
 * activity, and throws IllegalStateException if it is called a second time.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class ZxMemberActivity_ViewBinding implements Unbinder {
  public ZxMemberActivity activity;

  @UiThread
  public ZxMemberActivity_ViewBinding(ZxMemberActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZxMemberActivity_ViewBinding(ZxMemberActivity activity, View view) {
    this.activity = activity;

    // The lookup fails when the id is missing from the layout or the view has a different type.
    activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.st_layout, "field 'tabLayout'", SlidingTabLayout.class);
    activity.viewpager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxMemberActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tabLayout = null;
    activity.viewpager = null;
  }
}
