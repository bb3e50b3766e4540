/*
 * Binds tvPhone, authCode and tv_get_sms_code into LoginAuthActivity, and sends clicks on
 * tv_get_sms_code to its onViewClicked through a debouncing listener. unbind nulls the three
 * fields and removes that listener, and a second unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginAuthActivity_ViewBinding implements Unbinder {
  public LoginAuthActivity target;

  /**
   * Held so unbind can clear the click listener after the activity's tvGetSmsCode field is nulled.
   */
  public View getCodeView;

  @UiThread
  public LoginAuthActivity_ViewBinding(LoginAuthActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAuthActivity_ViewBinding(final LoginAuthActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", VerifyCodeEditText.class);
    View view;
    // The lookup fails if the id is missing, and castView then fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.authCode = null;
    target.tvGetSmsCode = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
