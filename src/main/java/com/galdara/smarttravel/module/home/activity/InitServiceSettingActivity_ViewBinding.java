/*
 * Binds the views of an InitServiceSettingActivity to its fields by looking each one up by
 * resource id under a source view. It also gives the edit-setting text view a debounced click
 * listener that forwards to the activity's onViewClicked. unbind reverses this by nulling every
 * field it set and detaching that listener. It works only once, because a second call finds target
 * null and throws.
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

public class InitServiceSettingActivity_ViewBinding implements Unbinder {
  /** 当前视图绑定的目标视图绑定对象。 */
  public InitServiceSettingActivity target;

  /** 绑定了点击事件的编辑设置视图。 */
  public View editSettingView;

  @UiThread
  public InitServiceSettingActivity_ViewBinding(InitServiceSettingActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must already be
    // inflated into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitServiceSettingActivity_ViewBinding(InitServiceSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvHomeSelectedService = Utils.findRequiredViewAsType(source, R.id.rv_home_selected_service, "field 'rvHomeSelectedService'", RecyclerView.class);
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
    
    // This view is both a field and a click source, so it is looked up once and then cast, and the
    // raw reference is kept in editSettingView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_edit_setting, "field 'tvEditSetting' and method 'onViewClicked'");
    target.tvEditSetting = Utils.castView(view, R.id.tv_edit_setting, "field 'tvEditSetting'", TextView.class);
    editSettingView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes the listener.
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
    InitServiceSettingActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so only the first call gets
    // past this check.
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

    // Detaching the listener drops the view's hold on the captured activity before the stored
    // reference is released.
    editSettingView.setOnClickListener(null);
    editSettingView = null;
  }
}
