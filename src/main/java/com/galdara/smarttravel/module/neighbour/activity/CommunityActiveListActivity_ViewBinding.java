/*
 * Finds the community list's refresh layout, empty view and list in a view tree, assigns them to
 * the activity, and clears them again on unbind.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityActiveListActivity_ViewBinding implements Unbinder {
  public CommunityActiveListActivity target;

  @UiThread
  public CommunityActiveListActivity_ViewBinding(CommunityActiveListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActiveListActivity_ViewBinding(CommunityActiveListActivity target, View source) {
    this.target = target;

    // Each lookup is by id and typed to the field's class. The quoted string names the field in
    // the failure message.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActiveListActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the three views.
    target.smartLayout = null;
    target.llEmpty = null;
    target.rvShow = null;
  }
}
