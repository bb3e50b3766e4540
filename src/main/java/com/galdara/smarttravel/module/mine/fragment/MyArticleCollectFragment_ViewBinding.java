/*
 * Finds the list, empty-state layout and refresh layout in the inflated view and assigns them to
 * the fragment. unbind clears those three fields and the target, and refuses a second call.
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

public class MyArticleCollectFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind. The null value is how unbind
   * detects a repeat call.
   */
  public MyArticleCollectFragment target;

  @UiThread
  public MyArticleCollectFragment_ViewBinding(MyArticleCollectFragment target, View source) {
    this.target = target;

    // The lookups are required. An absent id or a view of a different class throws during
    // construction instead of producing a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleCollectFragment target = this.target;
    // A repeated unbind throws, so double cleanup is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
