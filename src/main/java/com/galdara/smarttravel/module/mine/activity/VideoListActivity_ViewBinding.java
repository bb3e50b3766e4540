/*
 * Binds VideoListActivity's title bar and its two AgentWebView fields to views found by id, and
 * sets them to null in unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.just.agentweb.AgentWebView;
import com.galdara.smarttravel.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  public VideoListActivity target;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Searches from the decor view, so every view in the activity's window is in range.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, naming the
    // field in the message.
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    target.wv0 = Utils.findRequiredViewAsType(source, R.id.wv_0, "field 'wv0'", AgentWebView.class);
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv_1, "field 'wv1'", AgentWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // Guards against clearing twice: target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHeadFastLib = null;
    target.wv0 = null;
    target.wv1 = null;
  }
}
