/*
 * Connects CityServiceActivity's annotated fields and clicks to views found by id in a source
 * view. The constructor looks up each view, assigns it to the activity's field, and routes clicks
 * on the three filter labels to onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners so the views can be released.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class CityServiceActivity_ViewBinding implements Unbinder {
  public CityServiceActivity target;

  /**
   * Kept so that unbind can detach the click listeners; view331, view330 and view329 hold the
   * address, type and sort labels.
   */
  public View view331;

  public View view330;

  public View view329;

  @UiThread
  public CityServiceActivity_ViewBinding(CityServiceActivity target) {
    // Uses the window's decor view as the search root, so the content views must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityServiceActivity_ViewBinding(final CityServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mSelectAddress' and method 'onViewClicked'");
    target.mSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mSelectAddress'", TextView.class);
    view331 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'mSelectType' and method 'onViewClicked'");
    target.mSelectType = Utils.castView(view, R.id.tv_select_type, "field 'mSelectType'", TextView.class);
    view330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sort, "field 'mSelectSort' and method 'onViewClicked'");
    target.mSelectSort = Utils.castView(view, R.id.tv_select_sort, "field 'mSelectSort'", TextView.class);
    view329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.ll_type = null;
    target.mSelectAddress = null;
    target.mSelectType = null;
    target.mSelectSort = null;

    view331.setOnClickListener(null);
    view331 = null;
    view330.setOnClickListener(null);
    view330 = null;
    view329.setOnClickListener(null);
    view329 = null;
  }
}
