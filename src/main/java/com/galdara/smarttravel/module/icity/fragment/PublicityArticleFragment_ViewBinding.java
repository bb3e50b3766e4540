/*
 * Binds the three view fields of PublicityArticleFragment to views in its inflated layout, then
 * clears them on unbind; unbind works once per binding instance.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PublicityArticleFragment_ViewBinding implements Unbinder {
  /**
   * Tells unbind which fragment to clear; null means the bindings were already released.
   */
  public PublicityArticleFragment fragment;

  @UiThread
  public PublicityArticleFragment_ViewBinding(PublicityArticleFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if source lacks the id or the view has another type, naming the quoted
    // field in the message.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.empty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityArticleFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a second unbind fails the check above.
    this.fragment = null;

    fragment.recyclerView = null;
    fragment.refreshLayout = null;
    fragment.empty = null;
  }
}
