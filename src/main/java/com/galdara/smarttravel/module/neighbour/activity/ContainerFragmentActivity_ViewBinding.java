/*
 * Looks up the fl_container frame in the activity's window and assigns it to the activity's field.
 * unbind clears that field and marks the binding released, so a second unbind throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ContainerFragmentActivity_ViewBinding implements Unbinder {
  public ContainerFragmentActivity target;

  @UiThread
  public ContainerFragmentActivity_ViewBinding(ContainerFragmentActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContainerFragmentActivity_ViewBinding(ContainerFragmentActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
