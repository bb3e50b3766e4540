/*
 * Binds the detail fragment's WebView to its wvContent field by resource id through ButterKnife;
 * unbind clears that field and the stored target.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FlashSaleDetailFragment_ViewBinding implements Unbinder {
  public FlashSaleDetailFragment target;

  @UiThread
  public FlashSaleDetailFragment_ViewBinding(FlashSaleDetailFragment target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvFlashSale, "field 'wvContent'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FlashSaleDetailFragment target = this.target;
    // Unbinding twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
