/*
 * ButterKnife binding for ChangePhoneSecondStepActivity. The constructor looks up the two input
 * fields, the get-code text view and the change button, stores them in the activity's fields, and
 * sends clicks on the last two to the activity's onViewClicked. unbind() reverses this exactly
 * once.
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

public class ChangePhoneSecondStepActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    public ChangePhoneSecondStepActivity target;

    public View viewGetSmsCode;
    public View viewChange;

    @UiThread
    public ChangePhoneSecondStepActivity_ViewBinding(ChangePhoneSecondStepActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneSecondStepActivity_ViewBinding(final ChangePhoneSecondStepActivity target, View source) {
        this.target = target;

        View view;
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        // findRequiredView throws if the id is missing from the layout, so a layout without this
        // view fails at bind time rather than on first click.
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        viewGetSmsCode = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the main
        // thread runs again, and routes the click to onViewClicked, which tells the two views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", SuperButton.class);
        viewChange = view;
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
        ChangePhoneSecondStepActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNum = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
        target.btnChange = null;

        // Listeners are detached so the views stop holding references to the activity through the
        // anonymous listeners.
        viewGetSmsCode.setOnClickListener(null);
        viewGetSmsCode = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
    }
}
