/*
 * Binds the activity's tab layout, view pager and title bar fields to views found by id under a
 * source view, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that source.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class UserYardNoticeActivity_ViewBinding implements Unbinder {
  public UserYardNoticeActivity target;

  @UiThread
  public UserYardNoticeActivity_ViewBinding(UserYardNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserYardNoticeActivity_ViewBinding(UserYardNoticeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another class, and the
    // quoted field name appears in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserYardNoticeActivity target = this.target;
    // The first call sets target to null before it clears the fields, so a second unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
