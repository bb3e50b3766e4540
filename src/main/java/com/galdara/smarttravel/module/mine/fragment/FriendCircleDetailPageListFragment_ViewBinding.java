/*
 * Binds the five views of FriendCircleDetailPageListFragment from an inflated layout and clears
 * them again. The constructor looks up each id in source and assigns the matching public field on
 * target. unbind nulls those fields and drops the target reference. A binding can be unbound only
 * once, because a second call finds target null and throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class FriendCircleDetailPageListFragment_ViewBinding implements Unbinder {
  public FriendCircleDetailPageListFragment target;

  @UiThread
  public FriendCircleDetailPageListFragment_ViewBinding(FriendCircleDetailPageListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, and the
    // quoted field text is used in that failure's message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.atvPublish = Utils.findRequiredViewAsType(source, R.id.atvPublish, "field 'atvPublish'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCircleDetailPageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.tvEmpty = null;
    target.atvPublish = null;
  }
}
