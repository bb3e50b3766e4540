/*
 * Completes a phone call from the virtual-number dialog: when onSuccess is invoked, it dismisses
 * the fragment's call dialog if one exists and dials the number held by the listener; onFailure
 * does nothing.
 */
package com.galdara.smarttravel.module.home.fragment;

import app.util.AlipayHelper;

public class CallPhoneCallback implements AlipayHelper.PayCallback {
    public final CallPhoneClickListener clickListener;
    public CallPhoneCallback(CallPhoneClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onSuccess() {
        if ( NewHomeChidFragment.getCallPhoneDialog(this.clickListener.fragment) != null) {
            NewHomeChidFragment.getCallPhoneDialog(this.clickListener.fragment).dismiss();
        }
         NewHomeChidFragment.invokeCallPhone(this.clickListener.fragment, this.clickListener.phone);
    }
    @Override
    public void onFailure() {

    }
}
