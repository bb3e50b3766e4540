/*
 * Finds the fragment's refresh layout and list in the inflated view and assigns them to its
 * fields. unbind nulls both fields and the stored target, and can run only once.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineVolunteerActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment until unbind. Null afterwards means the bindings were already
   * cleared.
   */
  public MineVolunteerActivitiesFragment target;

  @UiThread
  public MineVolunteerActivitiesFragment_ViewBinding(MineVolunteerActivitiesFragment target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view class fails here rather than
    // leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVolunteerActivitiesFragment target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
