/*
 * Connects MoreHomeServiceSettingActivity's recycler views, labels and containers to layout views
 * by id, and routes taps on tv_edit_setting to onViewClicked. The constructor finds each required
 * view and keeps the edit view in viewTvEditSetting, because that view also carries a listener.
 * unbind nulls every field, detaches that listener and may run only once.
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
import com.galdara.smarttravel.widget.MaxHeightRecyclerView;

public class MoreHomeServiceSettingActivity_ViewBinding implements Unbinder {
  public MoreHomeServiceSettingActivity target;

  /**
   * Held only so unbind can remove the click listener; the other views need no such reference.
   */
  public View viewTvEditSetting;

  @UiThread
  public MoreHomeServiceSettingActivity_ViewBinding(MoreHomeServiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHomeServiceSettingActivity_ViewBinding(final MoreHomeServiceSettingActivity target,
      View source) {
    this.target = target;

    // Reused for the one view that needs both a field and a listener.
    View view;
    // The lookup casts to MaxHeightRecyclerView, so the layout must use that class for this id or
    // binding fails.
    target.rvHomeSelectedService = Utils.findRequiredViewAsType(source, R.id.rv_home_selected_service, "field 'rvHomeSelectedService'", MaxHeightRecyclerView.class);
    target.rvZcService = Utils.findRequiredViewAsType(source, R.id.rv_zc_service, "field 'rvZcService'", RecyclerView.class);
    target.rvSqService = Utils.findRequiredViewAsType(source, R.id.rv_sq_service, "field 'rvSqService'", RecyclerView.class);
    target.rvWjService = Utils.findRequiredViewAsType(source, R.id.rv_wj_service, "field 'rvWjService'", RecyclerView.class);
    target.tvSelectedService = Utils.findRequiredViewAsType(source, R.id.tv_selected_service, "field 'tvSelectedService'", TextView.class);
    target.tvZcService = Utils.findRequiredViewAsType(source, R.id.tv_zc_service, "field 'tvZcService'", TextView.class);
    target.tvSqService = Utils.findRequiredViewAsType(source, R.id.tv_sq_service, "field 'tvSqService'", TextView.class);
    target.tvWjService = Utils.findRequiredViewAsType(source, R.id.tv_wj_service, "field 'tvWjService'", TextView.class);
    target.llZcService = Utils.findRequiredViewAsType(source, R.id.ll_zc_service, "field 'llZcService'", LinearLayout.class);
    target.llSqService = Utils.findRequiredViewAsType(source, R.id.ll_sq_service, "field 'llSqService'", LinearLayout.class);
    target.llWjService = Utils.findRequiredViewAsType(source, R.id.ll_wj_service, "field 'llWjService'", LinearLayout.class);
    // Looked up untyped first so the same view can receive the listener; castView then checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit_setting, "field 'tvEditSetting' and method 'onViewClicked'");
    target.tvEditSetting = Utils.castView(view, R.id.tv_edit_setting, "field 'tvEditSetting'", TextView.class);
    viewTvEditSetting = view;
    // The debouncing listener drops taps that come in quick succession, so one double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHomeServiceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeSelectedService = null;
    target.rvZcService = null;
    target.rvSqService = null;
    target.rvWjService = null;
    target.tvSelectedService = null;
    target.tvZcService = null;
    target.tvSqService = null;
    target.tvWjService = null;
    target.llZcService = null;
    target.llSqService = null;
    target.llWjService = null;
    target.tvEditSetting = null;
    target.tvTip = null;

    // Removing the listener ends the view's hold on the anonymous class, which captures target.
    viewTvEditSetting.setOnClickListener(null);
    viewTvEditSetting = null;
  }
}
