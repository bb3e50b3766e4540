/*
 * Binds BBSActivity6's views. The constructors find the tab layout, pager and post button by id in
 * a root view and assign them to the activity. A debouncing listener on the post button forwards
 * clicks to onViewClick. unbind releases everything exactly once: it nulls the activity's fields,
 * detaches the listener, and throws if the bindings were already cleared.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class BBSActivity6_ViewBinding implements Unbinder {
  public BBSActivity6 target;

  /**
   * Held so unbind can detach the click listener from the same view.
   */
  public View postBbsView;

  @UiThread
  public BBSActivity6_ViewBinding(BBSActivity6 target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSActivity6_ViewBinding(final BBSActivity6 target, View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // One lookup serves as both the ibPostBBS field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.ib_post_bbs, "field 'ibPostBBS' and method 'onViewClick'");
    target.ibPostBBS = Utils.castView(view, R.id.ib_post_bbs, "field 'ibPostBBS'", ImageButton.class);
    postBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSActivity6 target = this.target;
    // target is nulled just below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.ibPostBBS = null;

    postBbsView.setOnClickListener(null);
    postBbsView = null;
  }
}
