/*
 * Binds stLayout and viewpager into the activity's fields and nulls both on unbind. Each lookup is
 * required, so binding fails if the layout lacks either id or holds a different view type under
 * it.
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

public class IntelligentSecurityActivity_ViewBinding implements Unbinder {
  public IntelligentSecurityActivity target;

  @UiThread
  public IntelligentSecurityActivity_ViewBinding(IntelligentSecurityActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentSecurityActivity_ViewBinding(IntelligentSecurityActivity target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentSecurityActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
