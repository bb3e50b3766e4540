/*
 * Fills NeighbourBBSFragment's recycler view, refresh layout and empty view fields from views
 * found by id in the source view, and nulls them again when unbind runs.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class NeighbourBBSFragment_ViewBinding implements Unbinder {
  public NeighbourBBSFragment target;

  @UiThread
  public NeighbourBBSFragment_ViewBinding(NeighbourBBSFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when no view has this id or it is not
    // of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourBBSFragment target = this.target;
    // unbind clears target on its first call, so calling it again on this binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
