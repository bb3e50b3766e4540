/*
 * Binds CommunityMienActivity's refresh layout, empty placeholder and list fields to views found
 * by id, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view. unbind may run only once, because it nulls target and throws if target is already
 * null.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityMienActivity_ViewBinding implements Unbinder {
  public CommunityMienActivity target;

  @UiThread
  public CommunityMienActivity_ViewBinding(CommunityMienActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMienActivity_ViewBinding(CommunityMienActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvMien = Utils.findRequiredViewAsType(source, R.id.rv_mien, "field 'rvMien'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMienActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvMien = null;
  }
}
