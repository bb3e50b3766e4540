/*
 * Binds SystemMsgAndNoticeActivity's stLayout and viewpager views into its fields, using the given
 * root or the window's decor view, and throws if either id is absent. unbind() nulls both fields
 * and the target; calling it again throws IllegalStateException because target is already null.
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

public class SystemMsgAndNoticeActivity_ViewBinding implements Unbinder {
  public SystemMsgAndNoticeActivity target;

  @UiThread
  public SystemMsgAndNoticeActivity_ViewBinding(SystemMsgAndNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgAndNoticeActivity_ViewBinding(SystemMsgAndNoticeActivity target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    // The layout id is viewpager while the field is viewPager; the lookup uses the id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgAndNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
  }
}
