// Stand-in for Alipay's PayTask (com.alipay.sdk.app): no payment can be made here, so every payment answers unpaid with
// Alipay's "cancelled" status 6001. Only a test may switch the answer to paid, through setPaidForTests.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.a.b.f.a;

public class PayTask {
    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static volatile boolean paidForTests;
    private static final List<String> orders = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    /** Test hook: makes later payments answer paid (9000). Tests only; no run sets it. */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** The order strings handed to payV2 so far. */
    public static synchronized List<String> getOrdersForTests() {
        return new ArrayList<>(orders);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            orders.add(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", STATUS_PAID);
            result.put("memo", "");
        } else {
            result.put("resultStatus", STATUS_CANCELLED);
            result.put("memo", "payment cancelled");
        }
        result.put("result", "");
        return result;
    }

    /**
     * Alipay's H5 cashier pages are taken over (true) and answered unpaid on a background thread, as payV2 is;
     * any other address is left to the WebView (false).
     */
    public boolean payInterceptorWithUrl(String url, boolean showPayLoading, H5PayCallback callback) {
        Uri uri = url == null ? null : Uri.parse(url);
        String host = uri == null ? null : uri.getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        Map<String, String> result = payV2(url, showPayLoading);
        new Thread(() -> callback.onPayResult(new a(result.get("resultStatus"), null))).start();
        return true;
    }

    public String getVersion() {
        return "stand-in";
    }
}
