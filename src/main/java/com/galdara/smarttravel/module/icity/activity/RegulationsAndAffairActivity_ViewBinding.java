/*
 * Connects RegulationsAndAffairActivity's stLayout and viewPager fields to the views with those
 * ids inside a source view. The source defaults to the activity window's decor view, so the layout
 * must be set before binding. A missing id makes Utils.findRequiredViewAsType throw, naming the
 * field in its message. unbind clears target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class RegulationsAndAffairActivity_ViewBinding implements Unbinder {
  public RegulationsAndAffairActivity target;

  @UiThread
  public RegulationsAndAffairActivity_ViewBinding(RegulationsAndAffairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationsAndAffairActivity_ViewBinding(RegulationsAndAffairActivity target,
      View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationsAndAffairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
