package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Binds the page's web view.
 */
public class VRWebActivity_ViewBinding implements Unbinder {
  public VRWebActivity target;

  @UiThread
  public VRWebActivity_ViewBinding(VRWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRWebActivity_ViewBinding(VRWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
