/*
 * Binds and releases GoodsDetailFragment's WebView. The constructor finds wv_content in the given
 * root view and stores it in wvContent, and fails if the view is missing or is not a WebView.
 * unbind clears the reference and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  public GoodsDetailFragment target;

  @UiThread
  public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call lands here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
