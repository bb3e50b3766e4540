/*
 * Wires LoginActivity's views by id into its fields and routes clicks on tv_to_regist, iv_clear
 * and sbAuthCode to onViewClicked, which tells them apart by view id. unbind nulls the six view
 * fields, then detaches the three click listeners through the views held here. A second call to
 * unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.ClearsEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for ivClearView and
   * authCodeButton.
   */
  public View tvToRegistView;

  public View ivClearView;

  public View authCodeButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.cetEdit = Utils.findRequiredViewAsType(source, R.id.cetEdit, "field 'cetEdit'", ClearsEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_regist, "field 'tvToRegist' and method 'onViewClicked'");
    target.tvToRegist = Utils.castView(view, R.id.tv_to_regist, "field 'tvToRegist'", TextView.class);
    tvToRegistView = view;
    // ButterKnife's debouncing listener ignores clicks until it re-enables itself on the main
    // thread, which limits a rapid double tap to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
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
    // sbAuthCode has no field in the activity, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.sbAuthCode, "method 'onViewClicked'");
    authCodeButton = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetEdit = null;
    target.tvToRegist = null;
    target.cbAgree = null;
    target.etPhoneNum = null;
    target.ivClear = null;
    target.tvAgreement = null;

    // Listeners are removed after the fields are nulled, using the views held here rather than the
    // activity's fields.
    tvToRegistView.setOnClickListener(null);
    tvToRegistView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    authCodeButton.setOnClickListener(null);
    authCodeButton = null;
  }
}
