/*
 * Binds the five view fields of RuralInfoFragment from a source view and clears them again.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class RuralInfoFragment_ViewBinding implements Unbinder {
  public RuralInfoFragment target;

  @UiThread
  public RuralInfoFragment_ViewBinding(RuralInfoFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when an id is missing or the view has another
    // type, so the layout must contain all five views.
    target.rvMlxc = Utils.findRequiredViewAsType(source, R.id.rvMlxc, "field 'rvMlxc'", RecyclerView.class);
    target.tvMoreMlxc = Utils.findRequiredViewAsType(source, R.id.tv_more_mlxc, "field 'tvMoreMlxc'", TextView.class);
    target.rvJobs = Utils.findRequiredViewAsType(source, R.id.rv_jobs, "field 'rvJobs'", RecyclerView.class);
    target.tvMoreJob = Utils.findRequiredViewAsType(source, R.id.tv_more_job, "field 'tvMoreJob'", TextView.class);
    target.llNoJobs = Utils.findRequiredViewAsType(source, R.id.ll_no_jobs, "field 'llNoJobs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralInfoFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned.
    target.rvMlxc = null;
    target.tvMoreMlxc = null;
    target.rvJobs = null;
    target.tvMoreJob = null;
    target.llNoJobs = null;
  }
}
