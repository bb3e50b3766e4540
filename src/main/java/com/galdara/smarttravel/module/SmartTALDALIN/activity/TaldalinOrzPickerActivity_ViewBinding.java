/*
 * Assigns the five view fields of TaldalinOrzPickerActivity from a root view and clears them on
 * unbind. Every lookup is required, so a missing or mistyped id throws with the quoted field name.
 * Because unbind nulls target first, a second call throws.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

/**
 * Binds the five views of TaldalinOrzPickerActivity. There are no listeners here, because the
 * activity attaches its own.
 */
public class TaldalinOrzPickerActivity_ViewBinding implements Unbinder {
  public TaldalinOrzPickerActivity target;

  @UiThread
  public TaldalinOrzPickerActivity_ViewBinding(TaldalinOrzPickerActivity target) {
    // Uses the decor view as root, so the search box, list and button are found anywhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaldalinOrzPickerActivity_ViewBinding(TaldalinOrzPickerActivity target, View source) {
    this.target = target;

    target.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaldalinOrzPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's handlers must not touch these fields, since they are null.
    target.rvPartys = null;
    target.etSearch = null;
    target.llEmpty = null;
    target.tvTip = null;
    target.btnSelect = null;
  }
}
