/*
 * Binds NewLoginActivity1's views from a source view into its public fields. The register, clear
 * and login views are routed through debouncing click listeners to the activity's onViewClicked.
 * unbind reverses all of it once.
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

public class NewLoginActivity1_ViewBinding implements Unbinder {
  public NewLoginActivity1 target;

  /**
   * Views with click listeners are also kept here, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  public View tvToRegistView;

  public View ivClearView;

  public View sbLoginView;

  @UiThread
  public NewLoginActivity1_ViewBinding(NewLoginActivity1 target) {
    // Uses the window's decor view as the lookup root for the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity1_ViewBinding(final NewLoginActivity1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error carrying this description when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_to_regist, "field 'tvToRegist' and method 'onViewClicked'");
    target.tvToRegist = Utils.castView(view, R.id.tv_to_regist, "field 'tvToRegist'", TextView.class);
    tvToRegistView = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession before
    // forwarding to onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.sb_login, "field 'sbLogin' and method 'onViewClicked'");
    target.sbLogin = Utils.castView(view, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
    sbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because it only serves as the popup's drop-down anchor.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity1 target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToRegist = null;
    target.cbAgree = null;
    target.rlPhoneNum = null;
    target.etPhoneNum = null;
    target.ivClear = null;
    target.tvAgreement = null;
    target.sbLogin = null;
    target.vLine = null;

    // Listeners are detached through the retained references, since the matching target fields are
    // already null.
    tvToRegistView.setOnClickListener(null);
    tvToRegistView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    sbLoginView.setOnClickListener(null);
    sbLoginView = null;
  }
}
