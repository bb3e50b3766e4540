/*
 * Fills the activity's wvContent field with the WebView whose id is wv_content and clears the
 * field again in unbind. The one-argument constructor searches the window's decor view for that
 * id.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AdBannerDetailActivity1_ViewBinding implements Unbinder {
  public AdBannerDetailActivity1 target;

  @UiThread
  public AdBannerDetailActivity1_ViewBinding(AdBannerDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdBannerDetailActivity1_ViewBinding(AdBannerDetailActivity1 target, View source) {
    this.target = target;

    // Butterknife throws IllegalStateException if the view is missing or is not a WebView.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBannerDetailActivity1 target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
