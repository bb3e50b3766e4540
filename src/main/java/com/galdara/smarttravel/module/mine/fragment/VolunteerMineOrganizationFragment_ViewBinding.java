/*
 * Connects the fragment's refresh layout and recycler view to their layout ids, and clears both
 * fields on unbind. unbind may run only once, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class VolunteerMineOrganizationFragment_ViewBinding implements Unbinder {
  public VolunteerMineOrganizationFragment target;

  @UiThread
  public VolunteerMineOrganizationFragment_ViewBinding(
      VolunteerMineOrganizationFragment target, View source) {
    this.target = target;

    // Both lookups fail, naming the quoted field, when the id is missing or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerMineOrganizationFragment target = this.target;
    // A repeated unbind hits this check, because target was set to null by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
