/*
 * Binds MyPoliticalConsultingActivity's stLayout and viewpager fields to the st_layout and
 * vp_detail views, and clears them again on unbind. Neither view gets a listener, so unbind only
 * has to null the two fields.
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

public class MyPoliticalConsultingActivity_ViewBinding implements Unbinder {
  public MyPoliticalConsultingActivity target;

  @UiThread
  public MyPoliticalConsultingActivity_ViewBinding(MyPoliticalConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPoliticalConsultingActivity_ViewBinding(MyPoliticalConsultingActivity target,
      View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPoliticalConsultingActivity target = this.target;
    // target was nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewpager = null;
  }
}
