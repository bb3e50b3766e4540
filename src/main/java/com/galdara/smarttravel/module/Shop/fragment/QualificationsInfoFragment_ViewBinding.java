/*
 * Binds the five views of a QualificationsInfoFragment: four text views and the rounded license
 * image. The constructor looks each one up in the source view by resource id and stores it on the
 * fragment, and unbind sets them all back to null. The fragment may use these fields only after
 * the constructor has run and before unbind has.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class QualificationsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; unbind sets it to null, and that null is
     * how a repeat call is detected.
     */
    public QualificationsInfoFragment target;

    @UiThread
    public QualificationsInfoFragment_ViewBinding(QualificationsInfoFragment target, View source) {
        this.target = target;

        target.atvCreditCode = Utils.findRequiredViewAsType(source, R.id.atvCreditCode, "field 'atvCreditCode'", AppCompatTextView.class);
        target.atvMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessScope, "field 'atvMainBusinessScope'", AppCompatTextView.class);
        target.rivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rivBusinessLicense, "field 'rivBusinessLicense'", RadiusImageView.class);
        target.atvMainBusinessCompanyDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessCompanyDetail, "field 'atvMainBusinessCompanyDetail'", AppCompatTextView.class);
        target.atvMainBusinessDynamicDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessDynamicDetail, "field 'atvMainBusinessDynamicDetail'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationsInfoFragment target = this.target;
        // Throws on a second unbind, because target was nulled by the first call, so the fields
        // are cleared once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvCreditCode = null;
        target.atvMainBusinessScope = null;
        target.rivBusinessLicense = null;
        target.atvMainBusinessCompanyDetail = null;
        target.atvMainBusinessDynamicDetail = null;
    }
}
