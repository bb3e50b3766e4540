/*
 * Connects a JingTePreferredActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the activity's fields, and routes clicks on iv_back and btn_search through
 * DebouncingOnClickListener into the activity's onClick. unbind reverses this by nulling the same
 * fields and removing both listeners, so it can run only once per binding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class JingTePreferredActivity_ViewBinding implements Unbinder {
  public JingTePreferredActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View ivBackView;

  public View btnSearchView;

  @UiThread
  public JingTePreferredActivity_ViewBinding(JingTePreferredActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingTePreferredActivity_ViewBinding(JingTePreferredActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail with an exception naming the field when the id is missing from
    // the layout, so every listed id must exist.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvMyFocusMerchant = Utils.findRequiredViewAsType(source, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // btn_search has no field on the activity; it is held only in btnSearchView so its listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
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
    JingTePreferredActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.stLayout = null;
    target.viewPager = null;
    target.tvMyFocusMerchant = null;
    target.etSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
