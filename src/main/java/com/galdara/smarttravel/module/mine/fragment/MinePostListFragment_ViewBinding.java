/*
 * Connects MinePostListFragment's fields to its layout. recyclerView and smartLayout must exist
 * with the expected types, while empty is looked up as a plain View of any kind. unbind nulls all
 * three fields and the stored target, and throws IllegalStateException if it is called again after
 * the bindings were cleared.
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

public class MinePostListFragment_ViewBinding implements Unbinder {
  public MinePostListFragment target;

  @UiThread
  public MinePostListFragment_ViewBinding(MinePostListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
