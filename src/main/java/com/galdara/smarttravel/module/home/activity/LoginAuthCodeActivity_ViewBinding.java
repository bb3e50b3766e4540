/*
 * Connects LoginAuthCodeActivity to its layout: a constructor looks up the three views by id,
 * either under the window's decor view or under a given root, assigns them to the activity's
 * fields and routes clicks on the send-code view to onViewClicked. unbind later clears these
 * references.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginAuthCodeActivity_ViewBinding implements Unbinder {
    public LoginAuthCodeActivity target;

    public View clickView;


    @UiThread
    public LoginAuthCodeActivity_ViewBinding(LoginAuthCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAuthCodeActivity_ViewBinding(LoginAuthCodeActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", VerifyCodeEditText.class);
        // One lookup serves both the tvGetSmsCode field and the click handler; the debouncing
        // listener filters out repeated clicks before onViewClicked is called.
        View view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'",TextView.class);
        clickView = view;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAuthCodeActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPhone = null;
        target.authCode = null;
        target.tvGetSmsCode = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
