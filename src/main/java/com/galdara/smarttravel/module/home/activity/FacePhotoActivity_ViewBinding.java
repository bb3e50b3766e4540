/*
 * Butterknife binder for FacePhotoActivity: the constructor finds iv_photo in the decor view and
 * stores it in ivPhoto, and unbind clears that field.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FacePhotoActivity_ViewBinding implements Unbinder {
  public FacePhotoActivity target;

  @UiThread
  public FacePhotoActivity_ViewBinding(FacePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacePhotoActivity_ViewBinding(FacePhotoActivity target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacePhotoActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
