/*
 * Butter Knife binding for MyHouseListActivity4: the constructor looks up the list, the empty view
 * and the refresh layout in source and assigns them to the activity's public fields, and unbind
 * nulls them again. The one-argument form searches the window's decor view, so the layout must
 * already be in place, because findRequiredViewAsType throws when a view is missing or has the
 * wrong type.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyHouseListActivity4_ViewBinding implements Unbinder {
  public MyHouseListActivity4 target;

  @UiThread
  public MyHouseListActivity4_ViewBinding(MyHouseListActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseListActivity4_ViewBinding(MyHouseListActivity4 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // The view id refreshLayout fills the field named smartLayout.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseListActivity4 target = this.target;
    // A second call to unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
