/*
 * Maps a network-level exception to a localized message from the app's string resources. Any other
 * exception gets null, so callers such as ErrorInfo can supply their own text.
 */
package com.galdara.smarttravel.rxconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 错误信息处理
 */
public class ExceptionHelper {

    public static <T> String handleNetworkException(T t) {
        String msg;
        int resId;

        // An unknown host with no connectivity gets the network error text; with connectivity up,
        // the no-network notice text is used.
        if (t instanceof UnknownHostException) {
            if (!isNetworkConnected(App.getInstance())) {
                resId = R.string.network_error;
            } else {
                resId = R.string.notify_no_network;
            }
        } else if (t instanceof SocketTimeoutException
                || t instanceof TimeoutException) {
            resId = R.string.time_out_please_try_again_later;
        } else if (t instanceof ConnectException) {
            resId = R.string.esky_service_exception;
        } else {
            // -1 means no match and yields null instead of a resource lookup.
            resId = -1;
        }
        msg = resId == -1 ? null : App.getInstance().getString(resId);
        return msg;
    }


    /**
     * Returns false for a null context or when there is no active network; otherwise returns
     * whether that network is available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
