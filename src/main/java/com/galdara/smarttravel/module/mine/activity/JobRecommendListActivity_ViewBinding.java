/*
 * Binds JobRecommendListActivity's tab layout, view pager, recycler view and refresh layout by
 * resource id, and clears all four on unbind. Each lookup is a required one, so a layout missing
 * any of these ids fails while binding instead of leaving a null field. unbind throws
 * IllegalStateException when the bindings were already cleared.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class JobRecommendListActivity_ViewBinding implements Unbinder {
  public JobRecommendListActivity target;

  @UiThread
  public JobRecommendListActivity_ViewBinding(JobRecommendListActivity target) {
    // Searches from the window's decor view, so this runs only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRecommendListActivity_ViewBinding(JobRecommendListActivity target, View source) {
    this.target = target;

    target.mStLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'mStLayout'", SlidingTabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRecommendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as cleared before any field is touched.
    this.target = null;

    target.mStLayout = null;
    target.mVpDetail = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
