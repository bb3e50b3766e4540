/*
 * Connects the ranking fragment to its layout: the constructor looks up the required recycler view
 * by id and stores it in the fragment, and unbind clears that field and the stored target.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ActivitiesRankingFragment_ViewBinding implements Unbinder {
  public ActivitiesRankingFragment target;

  @UiThread
  public ActivitiesRankingFragment_ViewBinding(ActivitiesRankingFragment target, View source) {
    this.target = target;

    target.rvActivityRanking = Utils.findRequiredViewAsType(source, R.id.rvActivityRanking, "field 'rvActivityRanking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesRankingFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityRanking = null;
  }
}
