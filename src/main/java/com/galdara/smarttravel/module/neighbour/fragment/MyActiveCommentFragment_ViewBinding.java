/*
 * Looks up the views with ids recyclerView, smart_layout and ll_empty in the given root, stores
 * them in the target MyActiveCommentFragment's fields, and nulls all three on unbind.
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

public class MyActiveCommentFragment_ViewBinding implements Unbinder {
  public MyActiveCommentFragment target;

  @UiThread
  public MyActiveCommentFragment_ViewBinding(MyActiveCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // Like the two lookups above, this throws an exception naming the field if ll_empty is missing
    // or is not a LinearLayout.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActiveCommentFragment target = this.target;
    // unbind can run only once, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llEmpty = null;
  }
}
