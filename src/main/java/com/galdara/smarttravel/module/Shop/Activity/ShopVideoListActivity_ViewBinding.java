/*
 * Binds the seven view fields of ShopVideoListActivity to views found by id under a root view, and
 * sets all of them to null on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's layout must be in place first. Each lookup is required, so a missing id
 * or a view of the wrong type fails while the binding is built, not later when the field is used.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShopVideoListActivity_ViewBinding implements Unbinder {
  public ShopVideoListActivity target;

  @UiThread
  public ShopVideoListActivity_ViewBinding(ShopVideoListActivity target) {
    // Delegates to the two-argument constructor with the decor view as root, so every id is
    // searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVideoListActivity_ViewBinding(ShopVideoListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.clCamera = Utils.findRequiredViewAsType(source, R.id.cl_camera, "field 'clCamera'", ConstraintLayout.class);
    target.aivNoCamera = Utils.findRequiredViewAsType(source, R.id.aiv_no_camera, "field 'aivNoCamera'", AppCompatImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVideoListActivity target = this.target;
    // Only the first unbind succeeds; target is cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that reads these fields after unbind sees null; onDestroy checks webView for null
    // before using it.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.webView = null;
    target.clCamera = null;
    target.aivNoCamera = null;
    target.tvLoading = null;
  }
}
