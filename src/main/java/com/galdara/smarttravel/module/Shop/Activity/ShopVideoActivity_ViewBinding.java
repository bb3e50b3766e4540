/*
 * Binds ShopVideoActivity's videoView field to the VideoView with id player found under a root
 * view, and sets that field back to null on unbind.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ShopVideoActivity_ViewBinding implements Unbinder {
  public ShopVideoActivity target;

  @UiThread
  public ShopVideoActivity_ViewBinding(ShopVideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVideoActivity_ViewBinding(ShopVideoActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVideoActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
