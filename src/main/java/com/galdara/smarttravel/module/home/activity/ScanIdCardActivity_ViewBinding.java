/*
 * Binds the ScannerView with id sv into ScanIdCardActivity.scannerView and clears it on unbind.
 * The one-argument constructor looks it up under the window decor view, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradero.scanner.ScannerView;
import com.galdara.smarttravel.R;

public class ScanIdCardActivity_ViewBinding implements Unbinder {
  private ScanIdCardActivity target;

  @UiThread
  public ScanIdCardActivity_ViewBinding(ScanIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanIdCardActivity_ViewBinding(ScanIdCardActivity target, View source) {
    this.target = target;

    target.scannerView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scannerView'", ScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerView = null;
  }
}
