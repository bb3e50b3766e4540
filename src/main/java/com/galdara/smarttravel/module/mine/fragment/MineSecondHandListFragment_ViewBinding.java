/*
 * Finds the fragment's list, refresh container, empty-state layout and send row in the inflated
 * view and stores each in the matching field. unbind undoes this by nulling the same four fields,
 * and it can run only once.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineSecondHandListFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind. Null afterwards marks the
   * bindings as already released.
   */
  public MineSecondHandListFragment target;

  @UiThread
  public MineSecondHandListFragment_ViewBinding(MineSecondHandListFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class makes construction throw
    // instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSecondHandListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.rlSend = null;
  }
}
