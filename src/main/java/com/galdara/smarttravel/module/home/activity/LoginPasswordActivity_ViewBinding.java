/*
 * Connects the login activity's layout views to its fields and click handling. The constructor
 * finds each required view in the source view and assigns it to the target's field. For the login
 * button, reset link and show-password box it also sets a click listener that forwards to
 * onViewClicked. unbind clears those fields and listeners and may run only once.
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
     * detected.
     */
    public LoginPasswordActivity target;

    public View sbLoginView;
    public View cbPasswordShowView;
    public View tvResetPwdView;

    /**
     * Uses the activity's decor view as the root, so all bound ids must exist in its current
     * content.
     */
    @UiThread
    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the quoted description names the
        // field in that error.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sb_login, "field 'sbLogin' and method 'onViewClicked'");
        target.sbLogin = Utils.castView(view, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
        sbLoginView = view;
        // Butter Knife's debouncing listener ignores a repeated click that arrives before the
        // first one has been handled, so double taps do not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        tvResetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbPasswordShow, "field 'cbPasswordShow' and method 'onViewClicked'");
        target.cbPasswordShow = Utils.castView(view, R.id.cbPasswordShow, "field 'cbPasswordShow'", AppCompatCheckBox.class);
        cbPasswordShowView = view;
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
        LoginPasswordActivity target = this.target;
        // A second unbind call throws instead of silently clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPwd = null;
        target.sbLogin = null;
        target.tvResetPwd = null;
        target.cbPasswordShow = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // stored views are released.
        sbLoginView.setOnClickListener(null);
        sbLoginView = null;
        tvResetPwdView.setOnClickListener(null);
        tvResetPwdView = null;
        cbPasswordShowView.setOnClickListener(null);
        cbPasswordShowView = null;
    }
}
