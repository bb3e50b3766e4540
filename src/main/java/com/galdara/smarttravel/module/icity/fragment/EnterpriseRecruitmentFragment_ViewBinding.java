/*
 * Binds the recycler view and refresh layout of EnterpriseRecruitmentFragment from the inflated
 * root, and clears both references when unbound.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class EnterpriseRecruitmentFragment_ViewBinding implements Unbinder {
  public EnterpriseRecruitmentFragment target;

  @UiThread
  public EnterpriseRecruitmentFragment_ViewBinding(EnterpriseRecruitmentFragment target,
      View source) {
    this.target = target;

    // Throws immediately if either id is missing from the layout or refers to a view of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRecruitmentFragment target = this.target;
    // unbind works once: it drops the target and nulls both fields, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
