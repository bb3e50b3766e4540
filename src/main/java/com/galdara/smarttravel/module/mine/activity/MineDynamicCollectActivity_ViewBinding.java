/*
 * Binds the single fl_container FrameLayout of MineDynamicCollectActivity by id and sets it to
 * null in unbind. Construction needs the layout already inflated, and a missing or wrongly typed
 * view throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MineDynamicCollectActivity_ViewBinding implements Unbinder {
  public MineDynamicCollectActivity target;

  @UiThread
  public MineDynamicCollectActivity_ViewBinding(MineDynamicCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDynamicCollectActivity_ViewBinding(MineDynamicCollectActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDynamicCollectActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
