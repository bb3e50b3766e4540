/*
 * Binds the two RecyclerViews of AppealAddressPickerActivity to its fields by looking them up
 * under a root view, and nulls them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root, so the activity's layout must already be set when it
 * runs.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AppealAddressPickerActivity_ViewBinding implements Unbinder {
  public AppealAddressPickerActivity target;

  @UiThread
  public AppealAddressPickerActivity_ViewBinding(AppealAddressPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealAddressPickerActivity_ViewBinding(AppealAddressPickerActivity target, View source) {
    this.target = target;

    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealAddressPickerActivity target = this.target;
    // unbind works once; a second call finds target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeader = null;
    target.rvAddress = null;
  }
}
