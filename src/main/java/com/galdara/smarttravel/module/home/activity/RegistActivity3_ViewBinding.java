/*
 * Binds the views of a RegistActivity3 into its fields and routes taps on five views to one
 * onViewClicked method, which must branch on view id. The five are the code text, the register
 * button, both password-show checkboxes and the position name. The one-argument constructor
 * searches the window's decor view, so it runs only after the content view is set. Each clickable
 * view is also kept in a field here so unbind can remove its listener; the plain input fields need
 * no such copy.
 */
package com.galdara.smarttravel.module.home.activity;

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

public class RegistActivity3_ViewBinding implements Unbinder {
  public RegistActivity3 target;

  public View tvGetSmsCodeView;

  public View sbRegisteredView;

  public View cbPasswordShowView;

  public View cbPasswordShow2View;

  public View tvPositionNameView;

  @UiThread
  public RegistActivity3_ViewBinding(RegistActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity3_ViewBinding(final RegistActivity3 target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws at bind time, with
    // the field named in the message. The layout and the activity's fields must stay in step.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, then forwards the tapped view so onViewClicked can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_registered, "field 'sbRegistered' and method 'onViewClicked'");
    target.sbRegistered = Utils.castView(view, R.id.sb_registered, "field 'sbRegistered'", SuperButton.class);
    sbRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes get a click listener, not a checked-change listener, so onViewClicked sees
    // taps but not programmatic setChecked calls.
    view = Utils.findRequiredView(source, R.id.cbPasswordShow, "field 'cbPasswordShow' and method 'onViewClicked'");
    target.cbPasswordShow = Utils.castView(view, R.id.cbPasswordShow, "field 'cbPasswordShow'", AppCompatCheckBox.class);
    cbPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPasswordShow2, "field 'cbPasswordShow2' and method 'onViewClicked'");
    target.cbPasswordShow2 = Utils.castView(view, R.id.cbPasswordShow2, "field 'cbPasswordShow2'", AppCompatCheckBox.class);
    cbPasswordShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPositionName is a TextView but still takes taps, which reach the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClicked'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    tvPositionNameView = view;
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
    RegistActivity3 target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etSmsCode = null;
    target.tvGetSmsCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.sbRegistered = null;
    target.cbPasswordShow = null;
    target.cbPasswordShow2 = null;
    target.tvPositionName = null;

    // Listeners are removed through the View fields held here, so this still works after the
    // activity's own fields were set to null above.
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    sbRegisteredView.setOnClickListener(null);
    sbRegisteredView = null;
    cbPasswordShowView.setOnClickListener(null);
    cbPasswordShowView = null;
    cbPasswordShow2View.setOnClickListener(null);
    cbPasswordShow2View = null;
    tvPositionNameView.setOnClickListener(null);
    tvPositionNameView = null;
  }
}
