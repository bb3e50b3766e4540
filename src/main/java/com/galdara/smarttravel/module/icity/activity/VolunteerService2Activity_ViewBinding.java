/*
 * Connects VolunteerService2Activity to its layout views. The constructor finds eight required
 * views by id, stores them in the activity's public fields, and attaches click listeners to the
 * two "see more" buttons that call the activity's onClick. unbind undoes this: it nulls every
 * field and removes both listeners, and a second call throws.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.CustomViewPager;

public class VolunteerService2Activity_ViewBinding implements Unbinder {
  public VolunteerService2Activity target;

  /**
   * The button views are kept only so unbind can remove their listeners; the activity has no field
   * for them.
   */
  public View viewAivSeeMore;

  public View viewAivSeeMore2;

  @UiThread
  public VolunteerService2Activity_ViewBinding(VolunteerService2Activity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerService2Activity_ViewBinding(final VolunteerService2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these ids fails at bind time.
    target.rvCityVolunteerStyle = Utils.findRequiredViewAsType(source, R.id.rvCityVolunteerStyle, "field 'rvCityVolunteerStyle'", RecyclerView.class);
    target.rvVolunteerActivities = Utils.findRequiredViewAsType(source, R.id.rvVolunteerActivities, "field 'rvVolunteerActivities'", RecyclerView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.tvStyleName = Utils.findRequiredViewAsType(source, R.id.tv_style_name, "field 'tvStyleName'", AppCompatTextView.class);
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", AppCompatTextView.class);
    target.llEmpty1 = Utils.findRequiredViewAsType(source, R.id.ll_empty_1, "field 'llEmpty1'", LinearLayout.class);
    target.llEmpty2 = Utils.findRequiredViewAsType(source, R.id.ll_empty_2, "field 'llEmpty2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivSeeMore, "method 'onClick'");
    viewAivSeeMore = view;
    // DebouncingOnClickListener folds rapid repeated taps into one call, so a quick double tap
    // does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivSeeMore2, "method 'onClick'");
    viewAivSeeMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerService2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so later calls to unbind hit the guard
    // above.
    this.target = null;

    target.rvCityVolunteerStyle = null;
    target.rvVolunteerActivities = null;
    target.stLayout = null;
    target.viewPager = null;
    target.tvStyleName = null;
    target.tvActiveName = null;
    target.llEmpty1 = null;
    target.llEmpty2 = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // target.
    viewAivSeeMore.setOnClickListener(null);
    viewAivSeeMore = null;
    viewAivSeeMore2.setOnClickListener(null);
    viewAivSeeMore2 = null;
  }
}
