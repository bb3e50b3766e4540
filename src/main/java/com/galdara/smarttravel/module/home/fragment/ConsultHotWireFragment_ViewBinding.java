/*
 * Binds the three view fields of ConsultHotWireFragment to the inflated layout by id and clears
 * them on unbind; no click listeners are set.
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

public class ConsultHotWireFragment_ViewBinding implements Unbinder {
  public ConsultHotWireFragment target;

  @UiThread
  public ConsultHotWireFragment_ViewBinding(ConsultHotWireFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws at bind time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_telephone, "field 'mRv'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.linlayout_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  /**
   * May run only once; a second call throws because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultHotWireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLlEmpty = null;
    target.mSmartLayout = null;
  }
}
