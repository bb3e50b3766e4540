/*
 * Connects MyPublishArticleFragment to its layout with ButterKnife. The constructor finds the
 * recycler view and the refresh layout by id in the root view and stores them in the fragment.
 * unbind clears both fields and the fragment reference, and a second call throws
 * IllegalStateException.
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

public class MyPublishArticleFragment_ViewBinding implements Unbinder {
  public MyPublishArticleFragment target;

  @UiThread
  public MyPublishArticleFragment_ViewBinding(MyPublishArticleFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, with the field name in the
    // error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishArticleFragment target = this.target;
    // target is nulled first, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
