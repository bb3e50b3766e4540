/*
 * Binds the fragment's three views from the inflated layout and routes clicks on tv_get_sms_code
 * through a DebouncingOnClickListener to onViewClicked. unbind clears those fields and the
 * listener. Because unbind sets target to null, a second call throws.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginAuthCodeFragment_ViewBinding implements Unbinder {
  public LoginAuthCodeFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View viewGetSmsCode;

  @UiThread
  public LoginAuthCodeFragment_ViewBinding(final LoginAuthCodeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has the wrong type, and name
    // the field in the message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", VerifyCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    viewGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.authCode = null;
    target.tvGetSmsCode = null;

    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
  }
}
