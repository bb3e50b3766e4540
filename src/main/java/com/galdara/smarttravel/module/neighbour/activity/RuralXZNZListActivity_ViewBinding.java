/*
 * Finds the search box, refresh layout and list in the given root view and stores them on the list
 * activity. The lookup fails at once if any of them is missing or of another type. unbind sets
 * these fields back to null.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RuralXZNZListActivity_ViewBinding implements Unbinder {
  public RuralXZNZListActivity activity;

  @UiThread
  public RuralXZNZListActivity_ViewBinding(RuralXZNZListActivity activity) {
    // The decor view serves as the root when none is given.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RuralXZNZListActivity_ViewBinding(RuralXZNZListActivity activity, View view) {
    this.activity = activity;

    activity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralXZNZListActivity target = this.activity;
    // A second unbind throws, because the first call clears the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

  }
}
