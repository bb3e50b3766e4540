/*
 * Callback handed to AlipayHelper.runWithPermission by PhoneCallClickListener: onSuccess dials the
 * listener's stored number through its fragment, and onFailure does nothing.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import app.util.AlipayHelper;

/**
 * @Description: 拨打电话的 权限回调
 */
public class CallPermissionCallback implements AlipayHelper.PayCallback {
    private final PhoneCallClickListener listener;

    public CallPermissionCallback(PhoneCallClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        LifeDemandFragment.callPhone(listener.fragment, listener.phone);
    }

    @Override
    public void onFailure() {

    }
}
