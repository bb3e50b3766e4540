/*
 * Binds the wv_content WebView under a source view into RegulationDetailActivity's wvContent
 * field, and clears that field again on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class RegulationDetailActivity_ViewBinding implements Unbinder {
  public RegulationDetailActivity target;

  @UiThread
  public RegulationDetailActivity_ViewBinding(RegulationDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationDetailActivity_ViewBinding(RegulationDetailActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
