/*
 * Connects the views of MoreServiceSettingActivity1's layout to its fields and undoes the
 * connection on unbind. Construction resolves eight lists and labels plus the edit-setting and tip
 * text views by id. It hooks the edit-setting view's clicks to the activity's onViewClicked.
 * unbind reverses all of this in the same set of fields and may run only once.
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

public class MoreServiceSettingActivity1_ViewBinding implements Unbinder {
  public MoreServiceSettingActivity1 target;

  /**
   * Holds the clickable edit-setting view so its listener can be cleared in unbind independently
   * of the activity field.
   */
  public View viewTvEditSetting;

  @UiThread
  public MoreServiceSettingActivity1_ViewBinding(MoreServiceSettingActivity1 target) {
    // Falls back to the activity's decor view as the root, which only works once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceSettingActivity1_ViewBinding(final MoreServiceSettingActivity1 target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this lookup throw IllegalStateException with
    // the quoted field name, so every listed view must exist in the layout.
    target.rvMySelectedService = Utils.findRequiredViewAsType(source, R.id.rv_my_selected_service, "field 'rvMySelectedService'", RecyclerView.class);
    target.tvSelectedService = Utils.findRequiredViewAsType(source, R.id.tv_selected_service, "field 'tvSelectedService'", TextView.class);
    target.rvPeopleService = Utils.findRequiredViewAsType(source, R.id.rv_people_service, "field 'rvPeopleService'", RecyclerView.class);
    target.tvPeopleService = Utils.findRequiredViewAsType(source, R.id.tv_people_service, "field 'tvPeopleService'", TextView.class);
    target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    target.rvSqService = Utils.findRequiredViewAsType(source, R.id.rv_sq_service, "field 'rvSqService'", RecyclerView.class);
    target.tvSqService = Utils.findRequiredViewAsType(source, R.id.tv_sq_service, "field 'tvSqService'", TextView.class);
    // Found once as a plain View, then cast separately, because the same view both fills a field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_setting, "field 'tvEditSetting' and method 'onViewClicked'");
    target.tvEditSetting = Utils.castView(view, R.id.tv_edit_setting, "field 'tvEditSetting'", TextView.class);
    viewTvEditSetting = view;
    // Rapid repeat taps are filtered by the debouncing listener before onViewClicked is called.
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
    MoreServiceSettingActivity1 target = this.target;
    // Nulling target first means a repeated unbind call reaches this check and throws rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMySelectedService = null;
    target.tvSelectedService = null;
    target.rvPeopleService = null;
    target.tvPeopleService = null;
    target.rvMyService = null;
    target.tvMyService = null;
    target.rvSqService = null;
    target.tvSqService = null;
    target.tvEditSetting = null;
    target.tvTip = null;

    // Detaching the listener breaks the view's reference to the anonymous class holding the
    // activity.
    viewTvEditSetting.setOnClickListener(null);
    viewTvEditSetting = null;
  }
}
