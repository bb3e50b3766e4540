/*
 * Binds and releases the one view field of MallWebViewActivity. The one-argument constructor
 * searches the window's decor view, the other searches any given root, and unbind clears the
 * field.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MallWebViewActivity_ViewBinding implements Unbinder {
  public MallWebViewActivity target;

  @UiThread
  public MallWebViewActivity_ViewBinding(MallWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallWebViewActivity_ViewBinding(MallWebViewActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallWebViewActivity target = this.target;
    // A second unbind call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
