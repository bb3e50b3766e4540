/*
 * Looks up the tab layout, view pager and title bar of EpidemicAreaActivity and stores them in its
 * fields. unbind() nulls them, and a second unbind throws; no click listeners are involved.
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

public class EpidemicAreaActivity_ViewBinding implements Unbinder {
  public EpidemicAreaActivity target;

  @UiThread
  public EpidemicAreaActivity_ViewBinding(EpidemicAreaActivity target) {
    // Uses the window's decor view, so all three ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicAreaActivity_ViewBinding(EpidemicAreaActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicAreaActivity target = this.target;
    // Nulling target before clearing fields is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
