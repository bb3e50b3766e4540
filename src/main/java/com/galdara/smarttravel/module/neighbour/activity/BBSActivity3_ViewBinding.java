/*
 * Binds BBSActivity3's views. The constructors look up the tab layout, pager and post button by id
 * in a root view and store them in the activity's fields. Clicks on the post button reach
 * onViewClick through a debouncing listener. unbind undoes this once, clearing the fields and the
 * listener, and throws if it is called again.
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

public class BBSActivity3_ViewBinding implements Unbinder {
  public BBSActivity3 target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View postBbsView;

  @UiThread
  public BBSActivity3_ViewBinding(BBSActivity3 target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSActivity3_ViewBinding(final BBSActivity3 target, View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The same view is fetched once and used both as ibPostBBS and as the click source.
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
    BBSActivity3 target = this.target;
    // Clearing target below means a second unbind finds it null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.ibPostBBS = null;

    postBbsView.setOnClickListener(null);
    postBbsView = null;
  }
}
