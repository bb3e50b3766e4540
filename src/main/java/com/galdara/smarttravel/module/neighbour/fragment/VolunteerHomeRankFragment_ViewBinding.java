/*
 * Binds the rank fragment's four annotated view fields to views found by id in a source view. On
 * unbind it clears those fields and its own reference to the fragment.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class VolunteerHomeRankFragment_ViewBinding implements Unbinder {
  public VolunteerHomeRankFragment target;

  @UiThread
  public VolunteerHomeRankFragment_ViewBinding(VolunteerHomeRankFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another type. The quoted
    // field name is used in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvRangeType = Utils.findRequiredViewAsType(source, R.id.tv_range_type, "field 'tvRangeType'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerHomeRankFragment target = this.target;
    // A second unbind finds target already null and throws. The reference is cleared before the
    // fields, so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind sees null.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvRangeType = null;
    target.llEmpty = null;
  }
}
