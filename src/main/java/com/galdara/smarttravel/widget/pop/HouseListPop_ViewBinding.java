/*
 * Binds HouseListPop's rvCellList field to the layout's rvCellList RecyclerView and clears the
 * field again on unbind.
 */
package com.galdara.smarttravel.widget.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class HouseListPop_ViewBinding implements Unbinder {
  public HouseListPop target;

  @UiThread
  public HouseListPop_ViewBinding(HouseListPop target, View source) {
    this.target = target;

    // Throws if the layout lacks rvCellList or if that view is not a RecyclerView.
    target.rvCellList = Utils.findRequiredViewAsType(source, R.id.rvCellList, "field 'rvCellList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind finds null and throws IllegalStateException.
    this.target = null;

    target.rvCellList = null;
  }
}
