/*
 * Binds five view fields of LifeManagerActivity from its decor view. It attaches a debouncing
 * click listener forwarding to onViewClicked on the back, search, public-demand, add and notice
 * views. Each clickable view is kept in its own field so unbind can detach its listener. The
 * search, public-demand, add and notice views have no activity field and are held here only for
 * that purpose. unbind clears the activity's fields, and a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class LifeManagerActivity_ViewBinding implements Unbinder {
  public LifeManagerActivity target;

  public View backView;

  public View searchButtonView;

  public View publicDemandView;

  public View addView;

  public View noticeView;

  @UiThread
  public LifeManagerActivity_ViewBinding(LifeManagerActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeManagerActivity_ViewBinding(final LifeManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, so the layout must
    // contain every id bound here.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // The back view is both stored in ivBack and registered for clicks, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Bound only for its click, so the view is kept solely in searchButtonView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_demand, "method 'onViewClicked'");
    publicDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivAdd, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivNotice, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.stLayout = null;
    target.viewPager = null;
    target.viewBottom = null;

    // Each kept view drops its listener, whose anonymous class holds the activity, before the
    // reference is released.
    backView.setOnClickListener(null);
    backView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    publicDemandView.setOnClickListener(null);
    publicDemandView = null;
    addView.setOnClickListener(null);
    addView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
