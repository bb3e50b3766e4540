/*
 * Assigns SplashActivity's tvApp, tvVersion and tvCopyRight from the views with ids tv_appSplash,
 * tv_versionSplash and tv_copyRightSplash, searching the decor view when only the activity is
 * given. findRequiredViewAsType throws when a view is absent or not a TextView. unbind sets the
 * three fields and target to null. Calling unbind a second time throws IllegalStateException,
 * since target is already cleared.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_appSplash, "field 'tvApp'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_versionSplash, "field 'tvVersion'", TextView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copyRightSplash, "field 'tvCopyRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApp = null;
    target.tvVersion = null;
    target.tvCopyRight = null;
  }
}
