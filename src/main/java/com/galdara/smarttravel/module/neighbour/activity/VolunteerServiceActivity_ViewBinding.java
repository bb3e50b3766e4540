/*
 * Connects VolunteerServiceActivity's annotated fields to the views found by id under a root view,
 * and routes clicks on the five clickable views to its onViewClick. The one-argument constructor
 * uses the window's decor view as the root. Each lookup throws if the id is missing or the view
 * has the wrong type, and the quoted field text is used in the error message. The clickable views
 * are also kept here so that unbind can detach their listeners after clearing every activity field
 * it set.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.numCard.ScoreView;
import com.stx.xhb.androidx.XBanner;

public class VolunteerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and also the guard that stops a second unbind.
   */
  public VolunteerServiceActivity activity;

  /**
   * These five references exist only so that unbind can remove the click listeners added in the
   * constructor.
   */
  public View qzddView;
  public View sjdtView;
  public View rhsqView;
  public View zxpdView;
  public View mineView;

  @UiThread
  public VolunteerServiceActivity_ViewBinding(VolunteerServiceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerServiceActivity_ViewBinding(final VolunteerServiceActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_qzdd, "field 'llQZDD' and method 'onViewClick'");
    activity.llQZDD = Utils.castView(view, R.id.ll_qzdd, "field 'llQZDD'", LinearLayout.class);
    qzddView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on each other, so a fast
    // double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjdt, "field 'llSJDT' and method 'onViewClick'");
    activity.llSJDT = Utils.castView(view, R.id.ll_sjdt, "field 'llSJDT'", LinearLayout.class);
    sjdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rhsq, "field 'llRHSQ' and method 'onViewClick'");
    activity.llRHSQ = Utils.castView(view, R.id.ll_rhsq, "field 'llRHSQ'", LinearLayout.class);
    rhsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxpd, "field 'llZXPD' and method 'onViewClick'");
    activity.llZXPD = Utils.castView(view, R.id.ll_zxpd, "field 'llZXPD'", LinearLayout.class);
    zxpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
    // These views get no listener; they are only assigned to the activity's fields.
    activity.rvNewTask = Utils.findRequiredViewAsType(source, R.id.rv_new_task, "field 'rvNewTask'", RecyclerView.class);
    activity.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClick'");
    activity.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
    activity.tvYardVolunteerCount = Utils.findRequiredViewAsType(source, R.id.tv_yard_volunteer_count, "field 'tvYardVolunteerCount'", TextView.class);
    activity.tvAllVolunteerNum = Utils.findRequiredViewAsType(source, R.id.tv_all_volunteer_num, "field 'tvAllVolunteerNum'", TextView.class);
    activity.numView = Utils.findRequiredViewAsType(source, R.id.numView, "field 'numView'", ScoreView.class);
    activity.llNewTask = Utils.findRequiredViewAsType(source, R.id.ll_new_task, "field 'llNewTask'", LinearLayout.class);
    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerServiceActivity activity = this.activity;
    // A second call throws here, because the first call set activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.llQZDD = null;
    activity.llSJDT = null;
    activity.llRHSQ = null;
    activity.llZXPD = null;
    activity.rvNewTask = null;
    activity.stLayout = null;
    activity.viewPager = null;
    activity.tvMine = null;
    activity.tvYardVolunteerCount = null;
    activity.tvAllVolunteerNum = null;
    activity.numView = null;
    activity.llNewTask = null;
    activity.banner = null;

    // The listeners are removed through the views saved in the constructor, because the activity's
    // own fields were already cleared above.
    qzddView.setOnClickListener(null);
    qzddView = null;
    sjdtView.setOnClickListener(null);
    sjdtView = null;
    rhsqView.setOnClickListener(null);
    rhsqView = null;
    zxpdView.setOnClickListener(null);
    zxpdView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
