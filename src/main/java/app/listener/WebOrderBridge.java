/*
 * Object for WebView JavaScript: page code calling callback first notifies the optional
 * OrderSuccessCallback, then opens MyOrdersActivity from the App instance with a Bundle whose
 * "type" is 0.
 */
package app.listener;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.galdara.smarttravel.App;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import m.c.a.a.p.ActivityNavigator;

public class WebOrderBridge {

    public interface OrderSuccessCallback {
        void onSuccess();
    }

    public OrderSuccessCallback successListener;

    public void setSuccessListener(OrderSuccessCallback listener) {
        this.successListener = listener;
    }

    @JavascriptInterface
    public void callback(String params) {
        // @JavascriptInterface methods run on a WebView background thread, so onSuccess does too;
        // touch views from it only through the main thread.
        if (successListener != null) {
            successListener.onSuccess();
        }
        // 跳转至我的订单页面
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        ActivityNavigator.startActivity(App.getInstance(), MyOrdersActivity.class, bundle);
    }
}
