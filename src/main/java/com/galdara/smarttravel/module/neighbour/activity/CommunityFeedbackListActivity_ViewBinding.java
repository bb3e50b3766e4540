/*
 * Binds the list screen's recycler view, empty view and refresh layout by id, with no click
 * listeners, and clears those fields in unbind. The one-argument constructor searches the window's
 * decor view. A missing or wrongly typed view throws at bind time, and a second unbind throws
 * IllegalStateException.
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

public class CommunityFeedbackListActivity_ViewBinding implements Unbinder {
  public CommunityFeedbackListActivity target;

  @UiThread
  public CommunityFeedbackListActivity_ViewBinding(CommunityFeedbackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityFeedbackListActivity_ViewBinding(CommunityFeedbackListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no type check, since the activity only changes its visibility.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFeedbackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
