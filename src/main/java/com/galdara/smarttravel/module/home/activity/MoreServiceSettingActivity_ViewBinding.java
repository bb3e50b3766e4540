/*
 * Assigns the views of MoreServiceSettingActivity's layout to its fields and clears them again on
 * unbind. The constructor finds two lists, their labels, the edit-setting view and the tip view by
 * id. It sends the edit-setting view's clicks to onViewClicked. unbind must be called at most
 * once, after which the activity holds no bound views.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MoreServiceSettingActivity_ViewBinding implements Unbinder {
  public MoreServiceSettingActivity target;

  /**
   * Retained only so unbind can remove the click listener from this view.
   */
  public View viewTvEditSetting;

  @UiThread
  public MoreServiceSettingActivity_ViewBinding(MoreServiceSettingActivity target) {
    // Resolves views from the decor view, so it requires the layout to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceSettingActivity_ViewBinding(final MoreServiceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id or it has a
    // different type.
    target.rvAllService = Utils.findRequiredViewAsType(source, R.id.rv_all_service, "field 'rvAllService'", RecyclerView.class);
    target.rvMySelectedService = Utils.findRequiredViewAsType(source, R.id.rv_my_selected_service, "field 'rvMySelectedService'", RecyclerView.class);
    target.tvSelectedService = Utils.findRequiredViewAsType(source, R.id.tv_selected_service, "field 'tvSelectedService'", TextView.class);
    target.tvAllService = Utils.findRequiredViewAsType(source, R.id.tv_all_service, "field 'tvAllService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_setting, "field 'tvEditSetting' and method 'onViewClicked'");
    target.tvEditSetting = Utils.castView(view, R.id.tv_edit_setting, "field 'tvEditSetting'", TextView.class);
    viewTvEditSetting = view;
    // Clicks pass through a debouncing listener, so quick repeats reach onViewClicked only once.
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
    MoreServiceSettingActivity target = this.target;
    // Because target is nulled right after this check, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllService = null;
    target.rvMySelectedService = null;
    target.tvSelectedService = null;
    target.tvAllService = null;
    target.tvEditSetting = null;
    target.tvTip = null;

    // Clearing the listener releases the anonymous class and, through it, the activity.
    viewTvEditSetting.setOnClickListener(null);
    viewTvEditSetting = null;
  }
}
