/*
 * Assigns SplashActivity6's tvCompanyName and ivIcon from the views with ids tv_company_name and
 * iv_icon, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws when a view is missing or of another type.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SplashActivity6_ViewBinding implements Unbinder {
  public SplashActivity6 target;

  @UiThread
  public SplashActivity6_ViewBinding(SplashActivity6 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity6_ViewBinding(SplashActivity6 target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.ivIcon = null;
  }
}
