/*
 * Connects OneVillageOneShopActivity to its layout. It finds the tab strip, view pager and title
 * bar by id under a root view and stores them in the activity's fields. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and throws if
 * called a second time.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class OneVillageOneShopActivity_ViewBinding implements Unbinder {
  public OneVillageOneShopActivity target;

  @UiThread
  public OneVillageOneShopActivity_ViewBinding(OneVillageOneShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneVillageOneShopActivity_ViewBinding(OneVillageOneShopActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneVillageOneShopActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails here rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
