/*
 * Binds SafeKnowledgeActivity's tab layout and view pager by id under a root view into its public
 * fields, and unbind nulls them. Construction without a root uses the activity window's decor
 * view, and target stays set until the single permitted unbind.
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

public class SafeKnowledgeActivity_ViewBinding implements Unbinder {
  public SafeKnowledgeActivity target;

  @UiThread
  public SafeKnowledgeActivity_ViewBinding(SafeKnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeKnowledgeActivity_ViewBinding(SafeKnowledgeActivity target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeKnowledgeActivity target = this.target;
    // Calling unbind twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
