/*
 * Connects LoginStatusSelectAreaActivity's two RecyclerView fields to the views with ids rv_header
 * and rv_area, and later clears them. The one-argument constructor searches the window's decor
 * view.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class LoginStatusSelectAreaActivity_ViewBinding implements Unbinder {
  public LoginStatusSelectAreaActivity target;

  @UiThread
  public LoginStatusSelectAreaActivity_ViewBinding(LoginStatusSelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginStatusSelectAreaActivity_ViewBinding(LoginStatusSelectAreaActivity target,
      View source) {
    this.target = target;

    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginStatusSelectAreaActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeader = null;
    target.rvArea = null;
  }
}
