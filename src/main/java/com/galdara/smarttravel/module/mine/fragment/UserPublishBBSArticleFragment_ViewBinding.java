/*
 * Binds the fragment's two annotated view fields: the constructor finds each view by id in the
 * inflated source view and assigns it, and unbind clears those fields together with its own
 * fragment reference.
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

public class UserPublishBBSArticleFragment_ViewBinding implements Unbinder {
  public UserPublishBBSArticleFragment fragment;

  @UiThread
  public UserPublishBBSArticleFragment_ViewBinding(UserPublishBBSArticleFragment fragment, View source) {
    this.fragment = fragment;
    // ButterKnife throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPublishBBSArticleFragment fragment = this.fragment;
    // Because the reference is nulled next, a second unbind call lands here and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.refreshLayout = null;
  }
}
