/*
 * Looks up the refresh layout, empty view and activity list of CommunityActivityFragment in its
 * inflated layout, stores them in its public fields, and nulls them again on unbind.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityActivityFragment_ViewBinding implements Unbinder {
  public CommunityActivityFragment target;

  @UiThread
  public CommunityActivityFragment_ViewBinding(CommunityActivityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given type, and
    // the quoted field name is used in that message.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvActives = Utils.findRequiredViewAsType(source, R.id.rv_actives, "field 'rvActives'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivityFragment target = this.target;
    // Once target is nulled by the first unbind, any further call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvActives = null;
  }
}
