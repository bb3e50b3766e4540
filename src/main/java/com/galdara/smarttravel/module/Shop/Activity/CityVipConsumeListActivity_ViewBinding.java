/*
 * Binds CityVipConsumeListActivity's recyclerView, llEmpty and smartLayout from the decor view or
 * from a given root, throwing if any id is missing; unbind clears them and throws if it is called
 * a second time.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CityVipConsumeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker for an already-cleared binding.
   */
  public CityVipConsumeListActivity target;

  @UiThread
  public CityVipConsumeListActivity_ViewBinding(CityVipConsumeListActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityVipConsumeListActivity_ViewBinding(CityVipConsumeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears this.target before clearing the fields, so a repeated call fails the check at once.
    CityVipConsumeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
