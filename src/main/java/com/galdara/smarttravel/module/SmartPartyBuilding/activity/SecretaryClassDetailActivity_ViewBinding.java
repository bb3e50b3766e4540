/*
 * Looks up SecretaryClassDetailActivity's three text views and video player by id under a root
 * view, then clears them on unbind. The one-argument constructor uses the activity window's decor
 * view as the root. unbind works once; a second call throws because the activity reference is
 * already null.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class SecretaryClassDetailActivity_ViewBinding implements Unbinder {
  public SecretaryClassDetailActivity activity;

  @UiThread
  public SecretaryClassDetailActivity_ViewBinding(SecretaryClassDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SecretaryClassDetailActivity_ViewBinding(SecretaryClassDetailActivity activity,
      View source) {
    this.activity = activity;

    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // R.id.player must be a VideoView in the layout, or this required lookup fails at bind time.
    activity.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretaryClassDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so a repeated unbind hits the IllegalStateException above.
    this.activity = null;

    activity.tvTitle = null;
    activity.tvAuthor = null;
    activity.tvTime = null;
    // Once this is null, the activity's lifecycle methods skip their player calls.
    activity.videoView = null;
  }
}
