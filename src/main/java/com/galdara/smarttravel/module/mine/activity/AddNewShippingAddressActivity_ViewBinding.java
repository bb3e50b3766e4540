/*
 * Binds the eight view fields of AddNewShippingAddressActivity and routes clicks on the
 * phone-prefix row, address text and submit button to its onViewClick. The three clickable views
 * are also kept in this binding's own fields, because unbind must remove their listeners after it
 * has cleared the activity's references. Each listener is a DebouncingOnClickListener, so a rapid
 * second tap is dropped instead of running onViewClick twice.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class AddNewShippingAddressActivity_ViewBinding implements Unbinder {
    public AddNewShippingAddressActivity target;

    /**
     * These three are set once in the constructor and held only so unbind can detach their
     * listeners.
     */
    public View phonePrefixView;
    public View addressView;
    public View submitView;

    @UiThread
    public AddNewShippingAddressActivity_ViewBinding(AddNewShippingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewShippingAddressActivity_ViewBinding(final AddNewShippingAddressActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: it is found, cast to the field's type, saved
        // for unbind and given its listener.
        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The description names both the field and the method, so an error for a missing view says
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.ll_phone_prefix, "field 'llPhonePrefix' and method 'onViewClick'");
        target.llPhonePrefix = Utils.castView(view, R.id.ll_phone_prefix, "field 'llPhonePrefix'", LinearLayout.class);
        phonePrefixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switchDefault'", Switch.class);
        view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClick'");
        target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewShippingAddressActivity target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.llPhonePrefix = null;
        target.tvPhonePrefix = null;
        target.etPhoneNum = null;
        target.tvAddress = null;
        target.etAddressDetail = null;
        target.switchDefault = null;
        target.sbSubmit = null;

        // Listeners are removed through the views this binding kept, because the activity's
        // matching fields were already set to null above.
        phonePrefixView.setOnClickListener(null);
        phonePrefixView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
