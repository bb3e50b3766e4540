/*
 * Binds the views of MoreIcityServiceSettingActivity's layout to that activity's fields and later
 * releases them. The constructor looks up each required view by id and assigns it to the matching
 * field. It also routes clicks on the edit-setting text view to onViewClicked. unbind nulls those
 * same fields and detaches that listener. Binding must happen after the layout is inflated, and
 * unbind works only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MoreIcityServiceSettingActivity_ViewBinding implements Unbinder {
  public MoreIcityServiceSettingActivity target;

  /**
   * Kept separately so unbind can still reach this view to remove its click listener after the
   * activity's field is nulled.
   */
  public View viewTvEditSetting;

  @UiThread
  public MoreIcityServiceSettingActivity_ViewBinding(MoreIcityServiceSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreIcityServiceSettingActivity_ViewBinding(final MoreIcityServiceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails here at bind time.
    target.rvAllService = Utils.findRequiredViewAsType(source, R.id.rv_all_service, "field 'rvAllService'", RecyclerView.class);
    target.rvMySelectedService = Utils.findRequiredViewAsType(source, R.id.rv_my_selected_service, "field 'rvMySelectedService'", RecyclerView.class);
    target.llSurPlusMenu = Utils.findRequiredViewAsType(source, R.id.ll_surplus_menu, "field 'llSurPlusMenu'", LinearLayout.class);
    target.rvMySelectedService1 = Utils.findRequiredViewAsType(source, R.id.rv_my_selected_service1, "field 'rvMySelectedService1'", RecyclerView.class);
    target.tvSelectedService = Utils.findRequiredViewAsType(source, R.id.tv_selected_service, "field 'tvSelectedService'", TextView.class);
    target.tvAllService = Utils.findRequiredViewAsType(source, R.id.tv_all_service, "field 'tvAllService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_setting, "field 'tvEditSetting' and method 'onViewClicked'");
    target.tvEditSetting = Utils.castView(view, R.id.tv_edit_setting, "field 'tvEditSetting'", TextView.class);
    viewTvEditSetting = view;
    // The debouncing listener filters rapid repeat clicks before passing the click to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreIcityServiceSettingActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllService = null;
    target.rvMySelectedService = null;
    target.llSurPlusMenu = null;
    target.rvMySelectedService1 = null;
    target.tvSelectedService = null;
    target.tvAllService = null;
    target.tvEditSetting = null;
    target.tvTip = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer references it.
    viewTvEditSetting.setOnClickListener(null);
    viewTvEditSetting = null;
  }
}
