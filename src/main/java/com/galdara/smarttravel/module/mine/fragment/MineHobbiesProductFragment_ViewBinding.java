/*
 * Binds the product fragment's list, refresh layout and empty view from the inflated source view
 * to its fields, and clears those fields again on unbind.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineHobbiesProductFragment_ViewBinding implements Unbinder {
  public MineHobbiesProductFragment target;

  @UiThread
  public MineHobbiesProductFragment_ViewBinding(MineHobbiesProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has a different type, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHobbiesProductFragment target = this.target;
    // Because target is set to null after the first call, a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields hits null.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
