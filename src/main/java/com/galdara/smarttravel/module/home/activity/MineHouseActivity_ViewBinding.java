/*
 * Connects MineHouseActivity's list, refresh layout, empty view and add-house text fields to the
 * layout views by id. The lookup fails, naming the quoted field, when a required view is missing.
 * The one-argument constructor searches the activity window's decor view, and unbind sets the four
 * fields back to null.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineHouseActivity_ViewBinding implements Unbinder {
  public MineHouseActivity target;

  @UiThread
  public MineHouseActivity_ViewBinding(MineHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHouseActivity_ViewBinding(MineHouseActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvToSetHouse = Utils.findRequiredViewAsType(source, R.id.tvToSetHouse, "field 'tvToSetHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHouseActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartLayout = null;
    target.llEmpty = null;
    target.tvToSetHouse = null;
  }
}
