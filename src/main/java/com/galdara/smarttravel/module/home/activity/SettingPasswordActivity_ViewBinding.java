/*
 * Binds the two password fields and the confirm and skip buttons of SettingPasswordActivity,
 * sending both button clicks to onViewClicked. unbind nulls the activity's fields and detaches
 * both listeners, and may run only once per binding.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  public SettingPasswordActivity target;

  public View confirmView;
  public View skipView;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'etRepwd'", EditText.class);
    // Each button is bound to its field, wired through a debouncing listener that drops a repeat
    // click arriving too soon, and kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.sb_confirm, "field 'sbConfirm' and method 'onViewClicked'");
    target.sbConfirm = Utils.castView(view, R.id.sb_confirm, "field 'sbConfirm'", SuperButton.class);
    confirmView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.sb_skip, "field 'sbSkip' and method 'onViewClicked'");
    target.sbSkip = Utils.castView(view, R.id.sb_skip, "field 'sbSkip'", SuperButton.class);
    skipView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etRepwd = null;
    target.sbConfirm = null;
    target.sbSkip = null;

    // Listeners are removed so the kept buttons no longer call into the released activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
