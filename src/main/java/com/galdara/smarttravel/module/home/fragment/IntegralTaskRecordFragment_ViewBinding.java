/*
 * Connects the task-record fragment's list, empty-state layout and refresh-layout fields to the
 * views with the matching ids under the given root, and nulls them again on unbind.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class IntegralTaskRecordFragment_ViewBinding implements Unbinder {
  public IntegralTaskRecordFragment target;

  @UiThread
  public IntegralTaskRecordFragment_ViewBinding(IntegralTaskRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the layout
    // or the view is not of the requested type.
    target.mRvMyConsulting = Utils.findRequiredViewAsType(source, R.id.rv_my_consulting, "field 'mRvMyConsulting'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskRecordFragment target = this.target;
    // Unbinding is single-use: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view fields are nulled so the fragment no longer refers to the views once the
    // bindings are cleared.
    target.mRvMyConsulting = null;
    target.mLlEmpty = null;
    target.mSmartLayout = null;
  }
}
