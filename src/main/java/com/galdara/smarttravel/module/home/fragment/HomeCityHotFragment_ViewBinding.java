/*
 * Links the fragment's three view fields to views found by id under the given root, and clears
 * those fields on unbind.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class HomeCityHotFragment_ViewBinding implements Unbinder {
  public HomeCityHotFragment target;

  @UiThread
  public HomeCityHotFragment_ViewBinding(HomeCityHotFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or has a different type; the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llLastItem = Utils.findRequiredViewAsType(source, R.id.ll_last_item, "field 'llLastItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCityHotFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.llLastItem = null;
  }
}
