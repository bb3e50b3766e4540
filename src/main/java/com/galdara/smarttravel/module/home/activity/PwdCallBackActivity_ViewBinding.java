/*
 * ButterKnife binding for the password recovery screen. It looks up six views by id, stores them
 * in the activity's fields, and gives the code link and the confirm button debouncing click
 * listeners that both call onViewClicked. unbind nulls all six fields, detaches the two listeners
 * and throws if it has already run.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class PwdCallBackActivity_ViewBinding implements Unbinder {
  public PwdCallBackActivity target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners; the text
   * fields need nothing beyond being nulled.
   */
  public View tvGetSmsCodeView;

  public View btnConfirmView;

  @UiThread
  public PwdCallBackActivity_ViewBinding(PwdCallBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdCallBackActivity_ViewBinding(final PwdCallBackActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. A missing id or a wrong view type fails at bind time, and
    // the message names the field.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // Clickable views are looked up and cast in separate steps, so the same view can be stored in
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'etRepwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", SuperButton.class);
    btnConfirmView = view;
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
    PwdCallBackActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etSmsCode = null;
    target.tvGetSmsCode = null;
    target.etPwd = null;
    target.etRepwd = null;
    target.btnConfirm = null;

    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
