/*
 * Binds the tab strip, pager and title bar of NoticeAndAnnouncementActivity by id. Construction
 * fails if any is absent or of another type, and unbind nulls all three.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class NoticeAndAnnouncementActivity_ViewBinding implements Unbinder {
  public NoticeAndAnnouncementActivity target;

  @UiThread
  public NoticeAndAnnouncementActivity_ViewBinding(NoticeAndAnnouncementActivity target) {
    // Searches from the window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeAndAnnouncementActivity_ViewBinding(NoticeAndAnnouncementActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAndAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind finds null and throws.
    this.target = null;

    // Nulls the same three fields the constructor set.
    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
