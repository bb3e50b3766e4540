/*
 * Binds MineHonorListActivity's tab layout and view pager fields from the activity's decor view,
 * and unbind sets both fields to null. Both ids must exist with the expected view types, or
 * binding fails. A second unbind throws, since the first one clears target.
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

public class MineHonorListActivity_ViewBinding implements Unbinder {
  public MineHonorListActivity target;

  @UiThread
  public MineHonorListActivity_ViewBinding(MineHonorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHonorListActivity_ViewBinding(MineHonorListActivity target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHonorListActivity target = this.target;
    // Clearing target first makes unbind one-shot. The fields are then nulled through a local
    // copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
