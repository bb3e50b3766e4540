/*
 * Connects VolunteerStyleActivity to its layout. The constructor finds the refresh layout and the
 * recycler view by id and stores them in the activity's fields; both are required, so a missing id
 * or wrong type throws at bind time. unbind nulls both fields and throws if called a second time.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class VolunteerStyleActivity_ViewBinding implements Unbinder {
  public VolunteerStyleActivity target;

  @UiThread
  public VolunteerStyleActivity_ViewBinding(VolunteerStyleActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerStyleActivity_ViewBinding(VolunteerStyleActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerStyleActivity target = this.target;
    // The guard, together with clearing target first, lets unbind succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
