/*
 * Binds NewLoginActivity's views, including the password field and its own clear button, from a
 * source view into the activity's fields. Five views (register, clear, clear-password, login and
 * reset-password) share one debouncing path into onViewClicked, so that method must switch on the
 * view id. unbind nulls all eleven bound fields, detaches the five listeners and can run only
 * once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class NewLoginActivity_ViewBinding implements Unbinder {
  public NewLoginActivity target;

  /**
   * Kept for each clickable view, so unbind can remove listeners without reading the activity's
   * already-nulled fields.
   */
  public View tvToRegistView;

  public View ivClearView;

  public View ivClearPwdView;

  public View sbLoginView;

  public View tvResetPwdView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Delegates with the decor view, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with this description, rather than leaving a null field to fail
    // later.
    view = Utils.findRequiredView(source, R.id.tv_to_regist, "field 'tvToRegist' and method 'onViewClicked'");
    target.tvToRegist = Utils.castView(view, R.id.tv_to_regist, "field 'tvToRegist'", TextView.class);
    tvToRegistView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    // The password field has no click binding and is only assigned.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The password clear button shares the common click handler with the other four clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    ivClearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_login, "field 'sbLogin' and method 'onViewClicked'");
    target.sbLogin = Utils.castView(view, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
    sbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset-password link also routes to onViewClicked and is distinguished there by its id.
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    tvResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener removals with null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToRegist = null;
    target.cbAgree = null;
    target.rlPhoneNum = null;
    target.etPhoneNum = null;
    target.ivClear = null;
    target.tvAgreement = null;
    target.etPwd = null;
    target.ivClearPwd = null;
    target.sbLogin = null;
    target.tvResetPwd = null;
    target.vLine = null;

    // Detaching listeners releases the captured target, so the views no longer reference the
    // activity.
    tvToRegistView.setOnClickListener(null);
    tvToRegistView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivClearPwdView.setOnClickListener(null);
    ivClearPwdView = null;
    sbLoginView.setOnClickListener(null);
    sbLoginView = null;
    tvResetPwdView.setOnClickListener(null);
    tvResetPwdView = null;
  }
}
