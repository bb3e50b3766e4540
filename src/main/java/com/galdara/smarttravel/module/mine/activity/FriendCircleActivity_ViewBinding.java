/*
 * Fills three view fields of FriendCircleActivity from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. The binder keeps
 * the activity reference until unbind, which is what lets it detect a second unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class FriendCircleActivity_ViewBinding implements Unbinder {
  public FriendCircleActivity activity;

  @UiThread
  public FriendCircleActivity_ViewBinding(FriendCircleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FriendCircleActivity_ViewBinding(FriendCircleActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails with an exception naming the field if the id is absent from the source
    // view, so a layout without these ids cannot bind.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCircleActivity activity = this.activity;
    // A null reference means unbind already ran, so a repeated call fails rather than nulling the
    // views twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
    activity.emptyView = null;
    activity.smartLayout = null;
  }
}
