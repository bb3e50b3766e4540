/*
 * Connects the brand store fragment to its layout. The constructor looks up the tab strip, the
 * view pager and the search box by id and stores them in the fragment. It also routes clicks on
 * the search button to the fragment's onClick through a debouncing listener. unbind clears the
 * three view fields, removes the click listener and drops the button and target references; a
 * second call throws.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class CityBrandStoreFragment_ViewBinding implements Unbinder {
  public CityBrandStoreFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search button.
   */
  public View viewBtnSearch;

  @UiThread
  public CityBrandStoreFragment_ViewBinding(final CityBrandStoreFragment target, View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    viewBtnSearch = view;
    // The debouncing listener ignores clicks that arrive in quick succession before calling
    // doClick, so a double tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityBrandStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.etSearch = null;

    // Removing the listener stops the button from calling back into a fragment whose bindings are
    // cleared.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
