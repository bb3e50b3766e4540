/*
 * Generated ButterKnife binding for AdBannerDetailActivity. The constructor looks up tv_title and
 * wv_content under a source view and stores them in the activity's fields. unbind clears those
 * fields and the stored target, so it can succeed only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AdBannerDetailActivity_ViewBinding implements Unbinder {
  public AdBannerDetailActivity target;

  @UiThread
  public AdBannerDetailActivity_ViewBinding(AdBannerDetailActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdBannerDetailActivity_ViewBinding(AdBannerDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBannerDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvContent = null;
  }
}
