/*
 * Connects the five views of XcPublicizeOrzPickerActivity by id to its public fields, looking them
 * up under a given root view. No click listeners are set here; the activity wires those itself.
 * unbind nulls the fields and may run only once.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class XcPublicizeOrzPickerActivity_ViewBinding implements Unbinder {
  public XcPublicizeOrzPickerActivity activity;

  @UiThread
  public XcPublicizeOrzPickerActivity_ViewBinding(XcPublicizeOrzPickerActivity activity) {
    // Without an explicit root, the whole window's decor view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public XcPublicizeOrzPickerActivity_ViewBinding(XcPublicizeOrzPickerActivity activity,
      View source) {
    this.activity = activity;
    // Each lookup fails with the quoted field description when the id is missing or the view has a
    // different type.
    activity.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'", RecyclerView.class);
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    activity.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XcPublicizeOrzPickerActivity activity = this.activity;
    // A second unbind throws, because the activity reference has already been cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.rvPartys = null;
    activity.etSearch = null;
    activity.llEmpty = null;
    activity.tvTip = null;
    activity.btnSelect = null;
  }
}
