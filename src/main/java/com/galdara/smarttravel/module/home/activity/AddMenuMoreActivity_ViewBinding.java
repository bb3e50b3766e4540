/*
 * Binds AddMenuMoreActivity's single ChannelView from its layout and clears it in unbind(); no
 * listeners are attached, so there is nothing else to undo.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.channel.ChannelView;

public class AddMenuMoreActivity_ViewBinding implements Unbinder {
  public AddMenuMoreActivity target;

  @UiThread
  public AddMenuMoreActivity_ViewBinding(AddMenuMoreActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMenuMoreActivity_ViewBinding(AddMenuMoreActivity target, View source) {
    this.target = target;

    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMenuMoreActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelView = null;
  }
}
