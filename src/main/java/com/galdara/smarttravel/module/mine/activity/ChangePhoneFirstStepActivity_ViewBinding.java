/*
 * Connects ChangePhoneFirstStepActivity to its layout: the constructor finds tv_phone_num, et_pwd
 * and btn_next_step by id into the activity's fields and sends clicks on the button to
 * onViewClicked(View). The button view is also held in viewBtnNextStep so unbind can remove its
 * listener after clearing the fields.
 */
package com.galdara.smarttravel.module.mine.activity;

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

public class ChangePhoneFirstStepActivity_ViewBinding implements Unbinder {
  public ChangePhoneFirstStepActivity target;

  public View viewBtnNextStep;

  @UiThread
  public ChangePhoneFirstStepActivity_ViewBinding(ChangePhoneFirstStepActivity target) {
    // Uses the window's decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneFirstStepActivity_ViewBinding(final ChangePhoneFirstStepActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The button is both a field and a click source; findRequiredView throws if the id is missing,
    // naming both in the message.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", SuperButton.class);
    viewBtnNextStep = view;
    // Debounced so a rapid second tap on next does not send a second login.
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
    ChangePhoneFirstStepActivity target = this.target;
    // Throws on a second call, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.etPwd = null;
    target.btnNextStep = null;

    // Removing the listener releases the reference to target that the anonymous listener holds.
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
