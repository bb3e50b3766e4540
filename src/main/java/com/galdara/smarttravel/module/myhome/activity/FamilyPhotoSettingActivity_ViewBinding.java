/*
 * Binds the photo screen's two grids to its fields by view id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, and a missing or mistyped view fails
 * at construction.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FamilyPhotoSettingActivity_ViewBinding implements Unbinder {
  public FamilyPhotoSettingActivity target;

  @UiThread
  public FamilyPhotoSettingActivity_ViewBinding(FamilyPhotoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyPhotoSettingActivity_ViewBinding(FamilyPhotoSettingActivity target, View source) {
    this.target = target;

    target.rvSelectPhotos = Utils.findRequiredViewAsType(source, R.id.rv_select_photos, "field 'rvSelectPhotos'", RecyclerView.class);
    target.rvAllPhotos = Utils.findRequiredViewAsType(source, R.id.rv_all_photos, "field 'rvAllPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPhotoSettingActivity target = this.target;
    // Nulling target on the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectPhotos = null;
    target.rvAllPhotos = null;
  }
}
