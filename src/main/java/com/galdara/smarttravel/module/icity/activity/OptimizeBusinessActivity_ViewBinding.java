/*
 * Connects OptimizeBusinessActivity's six view fields to views in its layout and later clears
 * them. The constructor looks up each id under a source view and assigns the result to the
 * target's field. unbind drops the target and nulls the same six fields, so it can succeed only
 * once per binding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class OptimizeBusinessActivity_ViewBinding implements Unbinder {
  public OptimizeBusinessActivity target;

  @UiThread
  public OptimizeBusinessActivity_ViewBinding(OptimizeBusinessActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizeBusinessActivity_ViewBinding(OptimizeBusinessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // label names the field in that error.
    target.mBtConsult = Utils.findRequiredViewAsType(source, R.id.bt_consult, "field 'mBtConsult'", FrameLayout.class);
    target.mBtComplain = Utils.findRequiredViewAsType(source, R.id.bt_complain, "field 'mBtComplain'", FrameLayout.class);
    target.mTvAllPolicy = Utils.findRequiredViewAsType(source, R.id.tv_all_policy, "field 'mTvAllPolicy'", TextView.class);
    target.mRvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'mRvPolicy'", RecyclerView.class);
    target.mTvAllDynamicState = Utils.findRequiredViewAsType(source, R.id.tv_all_dynamic_state, "field 'mTvAllDynamicState'", TextView.class);
    target.mRvDynamicState = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_state, "field 'mRvDynamicState'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizeBusinessActivity target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtConsult = null;
    target.mBtComplain = null;
    target.mTvAllPolicy = null;
    target.mRvPolicy = null;
    target.mTvAllDynamicState = null;
    target.mRvDynamicState = null;
  }
}
