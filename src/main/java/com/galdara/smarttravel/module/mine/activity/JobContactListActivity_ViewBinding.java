/*
 * Finds JobContactListActivity's recycler view and refresh layout by resource id and clears them
 * on unbind. Each lookup is a required one, so a layout without either id fails while binding
 * instead of leaving a null field.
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

public class JobContactListActivity_ViewBinding implements Unbinder {
  public JobContactListActivity target;

  @UiThread
  public JobContactListActivity_ViewBinding(JobContactListActivity target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobContactListActivity_ViewBinding(JobContactListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws IllegalStateException instead of silently
    // doing nothing.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
