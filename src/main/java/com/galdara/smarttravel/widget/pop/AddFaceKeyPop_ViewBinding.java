/*
 * Binds AddFaceKeyPop's scanLine to the layout's scan_line ImageView and clears the field again on
 * unbind.
 */
package com.galdara.smarttravel.widget.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddFaceKeyPop_ViewBinding implements Unbinder {
  public AddFaceKeyPop target;

  @UiThread
  public AddFaceKeyPop_ViewBinding(AddFaceKeyPop target, View source) {
    this.target = target;

    // Throws if the layout has no scan_line view or if that view is not an ImageView.
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.scan_line, "field 'scanLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFaceKeyPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.scanLine = null;
  }
}
