/*
 * Looks up the WebView, time text and title text of the convenience-service detail activity by id
 * and assigns them to its fields, failing if a view is missing or has another type. unbind clears
 * them once and throws IllegalStateException if called again.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ConvenienceServiceDetailActivity_ViewBinding implements Unbinder {
  public ConvenienceServiceDetailActivity target;

  @UiThread
  public ConvenienceServiceDetailActivity_ViewBinding(ConvenienceServiceDetailActivity target) {
    // Defaults the lookup root to the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenienceServiceDetailActivity_ViewBinding(ConvenienceServiceDetailActivity target,
      View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here is the state that a later unbind checks.
    this.target = null;

    target.wvContent = null;
    target.tvTime = null;
    target.tvTitle = null;
  }
}
