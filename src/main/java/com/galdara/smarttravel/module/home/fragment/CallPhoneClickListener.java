/*
 * Handles one tap on the dialog's number button by passing the fragment's activity and the number
 * to AlipayHelper.runWithPermission, wrapped in a CallPhoneCallback that places the call later.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import app.util.AlipayHelper;

public class CallPhoneClickListener implements View.OnClickListener {
    public final NewHomeChidFragment fragment;
    public final String phone;

    public CallPhoneClickListener(NewHomeChidFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }
    @Override
    public void onClick(View v) {
        AlipayHelper.runWithPermission( NewHomeChidFragment.getActivityForDialog(fragment), phone, new CallPhoneCallback(this));
    }
}
