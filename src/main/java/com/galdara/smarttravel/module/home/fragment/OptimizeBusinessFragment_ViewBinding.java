/*
 * Connects the six views that OptimizeBusinessFragment uses to their layout ids and later detaches
 * them. The constructor looks each view up with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. unbind sets the same six fields back to null, so the
 * fragment keeps no view references after it runs.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class OptimizeBusinessFragment_ViewBinding implements Unbinder {
  public OptimizeBusinessFragment target;

  @UiThread
  public OptimizeBusinessFragment_ViewBinding(OptimizeBusinessFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when a lookup fails.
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
    OptimizeBusinessFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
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
