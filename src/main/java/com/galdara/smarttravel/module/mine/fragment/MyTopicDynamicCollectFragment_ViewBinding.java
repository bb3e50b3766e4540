/*
 * Assigns the collected-list fragment's recycler view, empty-state layout and refresh layout from
 * the inflated view, and clears them on unbind. Each lookup is by id under source and requires a
 * view of the given type; unbind throws if the target was already cleared.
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

public class MyTopicDynamicCollectFragment_ViewBinding implements Unbinder {
  public MyTopicDynamicCollectFragment target;

  @UiThread
  public MyTopicDynamicCollectFragment_ViewBinding(MyTopicDynamicCollectFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The smartLayout field is bound from the id refreshLayout, which must exist in this
    // fragment's layout.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicDynamicCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
