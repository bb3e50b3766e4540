/*
 * Binds five views of a WebViewFragment from a root view by id: the web view, its
 * SmartRefreshLayout, the return header with its button, and the top title. unbind nulls all five
 * and can run only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.MyWebView;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.mMweb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mMweb'", MyWebView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mReturnHead = Utils.findRequiredViewAsType(source, R.id.return_head, "field 'mReturnHead'", LinearLayout.class);
    // These last two are fetched as plain View with findRequiredView, so only their presence is
    // checked. The first three are also checked against their types.
    target.mReturnHeadBt = Utils.findRequiredView(source, R.id.return_head_bt, "field 'mReturnHeadBt'");
    target.topTitle = Utils.findRequiredView(source, R.id.topTitle, "field 'topTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of clearing the
    // fields a second time.
    this.target = null;

    target.mMweb = null;
    target.mSmartRefreshLayout = null;
    target.mReturnHead = null;
    target.mReturnHeadBt = null;
    target.topTitle = null;
  }
}
