package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import app.util.AlipayHelper;

/**
 * Number button handler: passes the fragment's Activity, the number and a PhoneCallResultListener
 * to AlipayHelper.runWithPermission.
 */
class PhoneCallClickListener implements View.OnClickListener {
    public final VillageFragment fragment;
    public final String phoneNumber;

    public PhoneCallClickListener(VillageFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        AlipayHelper.runWithPermission(VillageFragment.getVirtualNumberActivity(fragment), phoneNumber, new PhoneCallResultListener(this));
    }
}
