/*
 * Binds the list, the empty placeholder and the refresh layout of a PointPillActivity to its
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole window decor view. The two-argument one searches any root view given to it.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PointPillActivity_ViewBinding implements Unbinder {
  public PointPillActivity target;

  @UiThread
  public PointPillActivity_ViewBinding(PointPillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPillActivity_ViewBinding(PointPillActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPillActivity target = this.target;
    // The target is nulled before the fields are cleared, so unbind works once; a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
