/*
 * Wires ResetPwdActivity's eight view fields from a root view. Taps on the SMS button, the confirm
 * button and both show-password checkboxes go to the activity's onViewClicked, which tells them
 * apart by view ID. The constructor fills the fields and keeps each clickable view so unbind can
 * detach its listener later. unbind nulls everything and throws if it is called again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  public ResetPwdActivity target;

  public View viewTvGetSmsCode;

  public View viewBtnConfirm;

  public View viewCbPasswordShow;

  public View viewCbPasswordShow2;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong type throws here, naming the field in the message,
    // before any later view is bound.
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // Clickable views are found as plain Views to receive the listener, then cast for the typed
    // field.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    viewTvGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'etRepwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", SuperButton.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkboxes report taps through the same onViewClicked as the buttons, and the handler
    // switches on the view ID.
    view = Utils.findRequiredView(source, R.id.cbPasswordShow, "field 'cbPasswordShow' and method 'onViewClicked'");
    target.cbPasswordShow = Utils.castView(view, R.id.cbPasswordShow, "field 'cbPasswordShow'", AppCompatCheckBox.class);
    viewCbPasswordShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPasswordShow2, "field 'cbPasswordShow2' and method 'onViewClicked'");
    target.cbPasswordShow2 = Utils.castView(view, R.id.cbPasswordShow2, "field 'cbPasswordShow2'", AppCompatCheckBox.class);
    viewCbPasswordShow2 = view;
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
    ResetPwdActivity target = this.target;
    // Guards against a second unbind. The local copy keeps the activity reachable while its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.etSmsCode = null;
    target.tvGetSmsCode = null;
    target.etPwd = null;
    target.etRepwd = null;
    target.btnConfirm = null;
    target.cbPasswordShow = null;
    target.cbPasswordShow2 = null;

    // Removing the listeners releases the anonymous listeners, each of which captures the
    // activity.
    viewTvGetSmsCode.setOnClickListener(null);
    viewTvGetSmsCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewCbPasswordShow.setOnClickListener(null);
    viewCbPasswordShow = null;
    viewCbPasswordShow2.setOnClickListener(null);
    viewCbPasswordShow2 = null;
  }
}
