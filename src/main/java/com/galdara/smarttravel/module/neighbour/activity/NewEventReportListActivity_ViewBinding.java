/*
 * Binds the list screen's RecyclerView, empty placeholder and SmartRefreshLayout into a
 * NewEventReportListActivity by looking up each id under a root view. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls the three fields and throws on a second
 * call. Nothing here registers click listeners, so the list's clicks and refresh callbacks are
 * wired by the activity itself.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class NewEventReportListActivity_ViewBinding implements Unbinder {
  public NewEventReportListActivity target;

  @UiThread
  public NewEventReportListActivity_ViewBinding(NewEventReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventReportListActivity_ViewBinding(NewEventReportListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventReportListActivity target = this.target;
    // A non-null target is the only sign that the bindings are still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
