/*
 * Connects MineHobbyListSettingActivity's two RecyclerView fields to views looked up in the
 * activity's window decor view, and unbind later clears both fields. unbind can run only once; a
 * second call throws because target is already null.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MineHobbyListSettingActivity_ViewBinding implements Unbinder {
  public MineHobbyListSettingActivity target;

  @UiThread
  public MineHobbyListSettingActivity_ViewBinding(MineHobbyListSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHobbyListSettingActivity_ViewBinding(MineHobbyListSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has a different type, so the
    // layout must contain both ids as RecyclerViews.
    target.rvMeMenu = Utils.findRequiredViewAsType(source, R.id.rvMeMenu, "field 'rvMeMenu'", RecyclerView.class);
    target.rvAddMenu = Utils.findRequiredViewAsType(source, R.id.rvAddMenu, "field 'rvAddMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHobbyListSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMeMenu = null;
    target.rvAddMenu = null;
  }
}
