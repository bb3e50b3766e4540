/*
 * Binds the tab strip and the ViewPager of MyMerchantsCommentActivity by id; unbind nulls both
 * fields and may be called only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class MyMerchantsCommentActivity_ViewBinding implements Unbinder {
  public MyMerchantsCommentActivity target;

  @UiThread
  public MyMerchantsCommentActivity_ViewBinding(MyMerchantsCommentActivity target) {
    // With no root given, lookups run against the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMerchantsCommentActivity_ViewBinding(MyMerchantsCommentActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // SlidingTabLayout; the ViewPager lookup below behaves the same way.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpCommentType = Utils.findRequiredViewAsType(source, R.id.vp_comment_type, "field 'vpCommentType'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantsCommentActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.vpCommentType = null;
  }
}
