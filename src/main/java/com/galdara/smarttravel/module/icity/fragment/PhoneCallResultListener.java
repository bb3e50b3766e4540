package com.galdara.smarttravel.module.icity.fragment;

import app.util.AlipayHelper;

/**
 * On success, closes the virtual-number dialog if one was created, then dials the number. Failure
 * leaves the dialog open and dials nothing.
 */
class PhoneCallResultListener implements AlipayHelper.PayCallback {
    public final PhoneCallClickListener phoneCallClickListener;

    public PhoneCallResultListener(PhoneCallClickListener phoneCallClickListener) {
        this.phoneCallClickListener = phoneCallClickListener;
    }

    @Override
    public void onSuccess() {
        if (VillageFragment.getCallPhoneDialog(phoneCallClickListener.fragment) != null) {
            VillageFragment.getCallPhoneDialog(phoneCallClickListener.fragment).dismiss();
        }
        VillageFragment.dialPhoneFromDialog(phoneCallClickListener.fragment, phoneCallClickListener.phoneNumber);
    }

    @Override
    public void onFailure() {

    }
}
