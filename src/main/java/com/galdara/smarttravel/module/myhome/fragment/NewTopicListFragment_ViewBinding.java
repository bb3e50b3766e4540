/*
 * Binds the topic list fragment's RecyclerView and refresh layout fields to views in the inflated
 * layout, and clears them again when unbinding.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class NewTopicListFragment_ViewBinding implements Unbinder {
  public NewTopicListFragment target;

  @UiThread
  public NewTopicListFragment_ViewBinding(NewTopicListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view id is absent or of another type, naming the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target after the first call makes a second unbind throw instead of silently passing;
    // the view fields are then cleared so the fragment no longer holds the released views.
    NewTopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
