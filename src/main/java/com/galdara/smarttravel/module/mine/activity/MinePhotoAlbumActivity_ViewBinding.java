/*
 * Binds MinePhotoAlbumActivity's grid, add button and empty layout from the decor view, and routes
 * clicks on the add button to onViewClicked. The add button view is kept in addPhotoView so unbind
 * can detach its listener as well as null the three fields. unbind is one-shot: a second call
 * throws because target is already cleared.
 */
package com.galdara.smarttravel.module.mine.activity;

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

public class MinePhotoAlbumActivity_ViewBinding implements Unbinder {
  public MinePhotoAlbumActivity target;

  public View addPhotoView;

  @UiThread
  public MinePhotoAlbumActivity_ViewBinding(MinePhotoAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePhotoAlbumActivity_ViewBinding(final MinePhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // The button is looked up once, and that same view is used both for the typed field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ib_add_photo, "field 'ibAddPhoto' and method 'onViewClicked'");
    target.ibAddPhoto = Utils.castView(view, R.id.ib_add_photo, "field 'ibAddPhoto'", ImageButton.class);
    addPhotoView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which limits
    // repeated taps on the add button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAlbumEmpty = Utils.findRequiredViewAsType(source, R.id.ll_album_empty, "field 'llAlbumEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePhotoAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;
    target.ibAddPhoto = null;
    target.llAlbumEmpty = null;

    // Removing the listener stops the button from calling back into an activity whose bindings
    // have been cleared.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
