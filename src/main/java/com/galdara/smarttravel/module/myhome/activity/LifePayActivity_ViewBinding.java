/*
 * Binds the RecyclerView with id rvMoreFamilyThings into LifePayActivity and clears it on unbind.
 * The one-argument constructor searches the window's decor view, and the lookup throws if the view
 * is missing or is not a RecyclerView.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class LifePayActivity_ViewBinding implements Unbinder {
  public LifePayActivity target;

  @UiThread
  public LifePayActivity_ViewBinding(LifePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePayActivity_ViewBinding(LifePayActivity target, View source) {
    this.target = target;

    target.rvMoreFamilyThings = Utils.findRequiredViewAsType(source, R.id.rvMoreFamilyThings, "field 'rvMoreFamilyThings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePayActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreFamilyThings = null;
  }
}
