/*
 * Binds the warning page's link text and go button onto UrlWarningActivity's fields. The lookup
 * throws if either id is absent or is of the wrong type. No click handlers are bound here, since
 * the activity sets its own. unbind clears both fields, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class UrlWarningActivity_ViewBinding implements Unbinder {
  public UrlWarningActivity target;

  @UiThread
  public UrlWarningActivity_ViewBinding(UrlWarningActivity target) {
    // The decor view is used as the root so both lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlWarningActivity_ViewBinding(UrlWarningActivity target, View source) {
    this.target = target;

    target.tvUrl = Utils.findRequiredViewAsType(source,R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source,R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlWarningActivity target = this.target;
    // A cleared target means unbind already ran, so the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.btnGo = null;
  }
}
