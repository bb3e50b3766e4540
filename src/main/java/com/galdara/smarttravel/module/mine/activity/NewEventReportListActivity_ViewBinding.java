/*
 * Binds and releases the three views that NewEventReportListActivity reads. The constructors find
 * each view by id under a root view, check its type and store it in the matching activity field.
 * unbind() clears those fields again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class NewEventReportListActivity_ViewBinding implements Unbinder {
  public NewEventReportListActivity target;

  @UiThread
  public NewEventReportListActivity_ViewBinding(NewEventReportListActivity target) {
    // With no root given, the lookups search the activity window's decor view, so the views are
    // found only once the layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventReportListActivity_ViewBinding(NewEventReportListActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventReportListActivity target = this.target;
    // Clearing target first means a second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
