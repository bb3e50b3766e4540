/*
 * Connects MineFollowActivity's two bound fields to the matching views in its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup fails if the id is missing or the view has a different type.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MineFollowActivity_ViewBinding implements Unbinder {
  public MineFollowActivity activity;

  @UiThread
  public MineFollowActivity_ViewBinding(MineFollowActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MineFollowActivity_ViewBinding(MineFollowActivity activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFollowActivity target = this.activity;
    // A second unbind is rejected because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
