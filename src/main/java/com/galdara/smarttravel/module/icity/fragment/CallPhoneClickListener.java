/*
 * Click handler for the number button in CityServiceFragment's call dialog. It keeps the fragment
 * and number, and on click passes both to AlipayHelper.runWithPermission, with a CallPhoneCallback
 * that wraps itself.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import app.util.AlipayHelper;

public class CallPhoneClickListener implements View.OnClickListener {

    public final CityServiceFragment fragment;
    public final String phone;

    public CallPhoneClickListener(CityServiceFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        AlipayHelper.runWithPermission(CityServiceFragment.getActivity(fragment), phone, new CallPhoneCallback(this));
    }
}
