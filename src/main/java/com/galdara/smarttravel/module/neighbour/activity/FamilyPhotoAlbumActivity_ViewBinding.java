/*
 * Binds the album screen's photo grid, add button and empty-state layout into the activity's
 * fields and routes debounced taps on the add button to onViewClicked. unbind clears these fields
 * and the listener, and can run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FamilyPhotoAlbumActivity_ViewBinding implements Unbinder {
  public FamilyPhotoAlbumActivity activity;

  public View ibAddPhotoView;

  @UiThread
  public FamilyPhotoAlbumActivity_ViewBinding(FamilyPhotoAlbumActivity activity) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FamilyPhotoAlbumActivity_ViewBinding(final FamilyPhotoAlbumActivity activity,
      View source) {
    this.activity = activity;

    activity.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // The add button's raw view is kept so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.ib_add_photo, "field 'ibAddPhoto' and method 'onViewClicked'");
    activity.ibAddPhoto = Utils.castView(view, R.id.ib_add_photo, "field 'ibAddPhoto'", ImageButton.class);
    ibAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on because onViewClicked picks its action by switching on the
        // view id.
        activity.onViewClicked(v);
      }
    });
    activity.llAlbumEmpty = Utils.findRequiredViewAsType(source, R.id.ll_album_empty, "field 'llAlbumEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPhotoAlbumActivity activity = this.activity;
    // A second unbind throws because activity was nulled by the first.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rvPhotos = null;
    activity.ibAddPhoto = null;
    activity.llAlbumEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ibAddPhotoView.setOnClickListener(null);
    ibAddPhotoView = null;
  }
}
