/*
 * Fills MyAppealReportListActivity's recyclerView, empty and refreshLayout fields from views found
 * by id under source. When only the activity is given, source is the window's decor view. unbind
 * nulls the fields again.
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

public class MyAppealReportListActivity_ViewBinding implements Unbinder {
  public MyAppealReportListActivity target;

  @UiThread
  public MyAppealReportListActivity_ViewBinding(MyAppealReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppealReportListActivity_ViewBinding(MyAppealReportListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // empty is looked up without a type check, so any view class at that id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppealReportListActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
