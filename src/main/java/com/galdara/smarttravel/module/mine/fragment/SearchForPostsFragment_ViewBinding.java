/*
 * Looks up SearchForPostsFragment's RecyclerView (id mRec) and SmartRefreshLayout (id mSmRe) in a
 * view tree, assigns them to its fields, and nulls them again on unbind.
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

public class SearchForPostsFragment_ViewBinding implements Unbinder {
  public SearchForPostsFragment target;

  @UiThread
  public SearchForPostsFragment_ViewBinding(SearchForPostsFragment target, View source) {
    this.target = target;

    target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
    target.mMsmre = Utils.findRequiredViewAsType(source, R.id.mSmRe, "field 'mMsmre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForPostsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMrec = null;
    target.mMsmre = null;
  }
}
