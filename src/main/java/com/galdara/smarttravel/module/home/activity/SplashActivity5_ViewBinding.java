/*
 * Butter Knife binding that looks up the required tv_version TextView in a source view and stores
 * it in the activity's tvVersion field. The one-argument constructor uses the window's decor view
 * as the source.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SplashActivity5_ViewBinding implements Unbinder {
  public SplashActivity5 activity;

  @UiThread
  public SplashActivity5_ViewBinding(SplashActivity5 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity5_ViewBinding(SplashActivity5 activity, View source) {
    this.activity = activity;

    activity.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity5 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference makes a second unbind throw IllegalStateException instead of nulling
    // the field again.
    this.activity = null;

    activity.tvVersion = null;
  }
}
