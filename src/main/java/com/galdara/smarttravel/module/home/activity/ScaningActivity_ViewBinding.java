/*
 * Connects ScaningActivity's titleBarView and flZxingContainer fields to titleBar_headFastLib and
 * fl_zxing_container, with the same ids and lookup as ScaningActivity1's binding. Views are
 * searched in the given root, or in the window decor view when only the activity is passed. unbind
 * clears the stored target and both fields, and a repeated unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class ScaningActivity_ViewBinding implements Unbinder {
  public ScaningActivity target;

  @UiThread
  public ScaningActivity_ViewBinding(ScaningActivity target) {
    // The decor view is the root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaningActivity_ViewBinding(ScaningActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, with the field name
    // in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    target.flZxingContainer = Utils.findRequiredViewAsType(source, R.id.fl_zxing_container, "field 'flZxingContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.titleBarView = null;
    target.flZxingContainer = null;
  }
}
