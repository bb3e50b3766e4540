/*
 * Attaches SearchActivity's tablayout and viewpager fields to the stLayout and vp_contentFastLib
 * views in the given root, which defaults to the activity's window decor view. unbind clears the
 * stored target and both fields, and throws if called a second time.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.CommonTabLayout;
import com.galdara.smarttravel.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root here, so the layout containing both ids must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the found view is not of the requested class, with the
    // field name in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
