/*
 * Connects MyMakeMoneyServiceListFragment to its layout with ButterKnife. The constructor finds
 * the recycler view, the refresh layout and the empty view by id in the given root view and stores
 * them in the fragment's fields. unbind sets those fields and the link to the fragment back to
 * null, and calling it a second time throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyMakeMoneyServiceListFragment_ViewBinding implements Unbinder {
  public MyMakeMoneyServiceListFragment target;

  @UiThread
  public MyMakeMoneyServiceListFragment_ViewBinding(MyMakeMoneyServiceListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type; the
    // quoted field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMakeMoneyServiceListFragment target = this.target;
    // target is nulled first, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
