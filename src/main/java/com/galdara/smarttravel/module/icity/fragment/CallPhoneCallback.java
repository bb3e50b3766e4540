/*
 * Receives the result of AlipayHelper.runWithPermission started by CallPhoneClickListener; on
 * success it dismisses the fragment's current call dialog, if any, and dials the listener's number
 * through CityServiceFragment.
 */
package com.galdara.smarttravel.module.icity.fragment;

import app.util.AlipayHelper;

public class CallPhoneCallback implements AlipayHelper.PayCallback {

    private final CallPhoneClickListener listener;

    public CallPhoneCallback(CallPhoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (CityServiceFragment.getCallDialog(listener.fragment) != null) {
            CityServiceFragment.getCallDialog(listener.fragment).dismiss();
        }
        CityServiceFragment.dialPhone(listener.fragment, listener.phone);
    }

    @Override
    public void onFailure() {

    }
}
