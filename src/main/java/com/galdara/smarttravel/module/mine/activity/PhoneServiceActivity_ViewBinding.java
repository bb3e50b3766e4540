/*
 * Binds PhoneServiceActivity's call button and number text view, searching from the window's decor
 * view when only the activity is given. Debounced clicks on the button are routed to OnViewClick.
 * On unbind, both fields and the listener are cleared, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class PhoneServiceActivity_ViewBinding implements Unbinder {
    public PhoneServiceActivity target;

    public View callPhoneView;

    @UiThread
    public PhoneServiceActivity_ViewBinding(PhoneServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneServiceActivity_ViewBinding(final PhoneServiceActivity target, View source) {
        this.target = target;
        // The button is both a field and a click target. It is found once, cast to SuperButton,
        // and kept in callPhoneView for unbind.
        View view = Utils.findRequiredView(source,
                R.id.sb_call_phone, "field 'sbCallPhone' and method 'OnViewClick'");
        target.sbCallPhone = Utils.castView(view, R.id.sb_call_phone,
                "field 'sbCallPhone'", SuperButton.class);
        this.callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.tvServicePhone = Utils.findRequiredViewAsType(source,
                R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PhoneServiceActivity target = this.target;
        // A null target means unbind already ran, because the first call cleared it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sbCallPhone = null;
        target.tvServicePhone = null;

        // Detaching the listener stops a late tap from reaching the released activity.
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
    }
}
