/*
 * Looks up the comment fragment's refresh layout and list by resource id with ButterKnife and
 * assigns them to its fields; unbind sets both back to null. A missing view or a view of the wrong
 * type makes the lookup fail, and the quoted field name appears in that error.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class FlashSaleCommentFragment_ViewBinding implements Unbinder {
  public FlashSaleCommentFragment target;

  @UiThread
  public FlashSaleCommentFragment_ViewBinding(FlashSaleCommentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FlashSaleCommentFragment target = this.target;
    // Guards against unbinding the same fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
