/*
 * Click listener for the call dialog's number button: it keeps the fragment and number, and on
 * click passes the host activity, the number and a CallPermissionCallback wrapping itself to
 * AlipayHelper.runWithPermission.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import app.util.AlipayHelper;

public class PhoneCallClickListener implements View.OnClickListener {
    public final LifeDemandFragment fragment;
    public final String phone;

    public PhoneCallClickListener(LifeDemandFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        AlipayHelper.runWithPermission(
                LifeDemandFragment.getHostActivity(fragment),
                phone,
                new CallPermissionCallback(this));
    }
}
