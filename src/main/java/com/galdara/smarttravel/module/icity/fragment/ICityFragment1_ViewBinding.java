/*
 * Binds ICityFragment1's list view and refresh layout from source by id; unbind clears both fields
 * once and throws on a second call.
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

public class ICityFragment1_ViewBinding implements Unbinder {
  public ICityFragment1 target;

  @UiThread
  public ICityFragment1_ViewBinding(ICityFragment1 target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.rvContentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rvContentFastLib'", RecyclerView.class);
    target.smartLayoutRootFastLib = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayoutRootFastLib'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICityFragment1 target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentFastLib = null;
    target.smartLayoutRootFastLib = null;
  }
}
