/*
 * Connects ConvenientSupermarketActivity to its layout by id, filling five view fields and routing
 * clicks on the clear icon and search button to onViewClicked. The two clickable views are also
 * kept here so unbind can strip their listeners after nulling the activity's fields. Because
 * target is cleared first, a second unbind finds null and throws IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ConvenientSupermarketActivity_ViewBinding implements Unbinder {
  public ConvenientSupermarketActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  public View aivClearConView;

  public View btnSearchView;

  @UiThread
  public ConvenientSupermarketActivity_ViewBinding(ConvenientSupermarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenientSupermarketActivity_ViewBinding(ConvenientSupermarketActivity target,
      View source) {
    this.target = target;

    View view;
    target.aetInputCon = Utils.findRequiredViewAsType(source, R.id.aetInputCon, "field 'aetInputCon'", AppCompatEditText.class);
    // The view is looked up once, then cast into the activity's field and reused for the listener;
    // the description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.aivClearCon, "field 'aivClearCon' and method 'onViewClicked'");
    target.aivClearCon = Utils.castView(view, R.id.aivClearCon, "field 'aivClearCon'", AppCompatImageView.class);
    aivClearConView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards v to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", SuperButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenientSupermarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aetInputCon = null;
    target.aivClearCon = null;
    target.btnSearch = null;
    target.tabLayout = null;
    target.viewpager = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    aivClearConView.setOnClickListener(null);
    aivClearConView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
