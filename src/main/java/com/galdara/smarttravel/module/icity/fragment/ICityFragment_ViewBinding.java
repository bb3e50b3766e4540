/*
 * Binds the two views of ICityFragment's layout, a RecyclerView and a SmartRefreshLayout, to the
 * fragment's fields by resource id, and clears them again in unbind. There are no click handlers,
 * so unbind only nulls the two fields. A second unbind throws because target is already null.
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

public class ICityFragment_ViewBinding implements Unbinder {
  public ICityFragment target;

  @UiThread
  public ICityFragment_ViewBinding(ICityFragment target, View source) {
    this.target = target;

    target.rvContentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rvContentFastLib'", RecyclerView.class);
    target.smartLayoutRootFastLib = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayoutRootFastLib'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentFastLib = null;
    target.smartLayoutRootFastLib = null;
  }
}
