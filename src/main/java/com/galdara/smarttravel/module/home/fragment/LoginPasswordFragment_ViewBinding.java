/*
 * Wires a LoginPasswordFragment to the views in its inflated layout. The constructor looks each
 * view up by id in source and stores it in the fragment's fields, and unbind later clears those
 * fields and the listeners. Three views all send taps to the same target.onViewClicked: the
 * clear-password icon, the login button and the reset-password text. That method must therefore
 * tell them apart by the clicked view's id. The constructor must run before the fragment touches
 * those fields, and unbind may be called only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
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

public class LoginPasswordFragment_ViewBinding implements Unbinder {
    public LoginPasswordFragment target;

    /**
     * These three fields exist only so unbind can detach the click listeners it installed; the
     * fragment's own fields hold the same views.
     */
    public View viewClearPwd;
    public View viewLogin;
    public View viewResetPwd;

    @UiThread
    public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // findRequiredView throws, quoting the description string, when the id is absent from
        // source, so a layout missing any of these ids fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
        target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
        viewClearPwd = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_login, "field 'sbLogin' and method 'onViewClicked'");
        target.sbLogin = Utils.castView(view, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPasswordFragment target = this.target;
        // A second call throws instead of passing silently, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPhoneNum = null;
        target.etPhoneNum = null;
        target.etPwd = null;
        target.ivClearPwd = null;
        target.sbLogin = null;
        target.tvResetPwd = null;
        target.vLine = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        viewClearPwd.setOnClickListener(null);
        viewClearPwd = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
    }
}
