/*
 * Starts Alipay payments for shop orders and memberships and turns each outcome into EventBus
 * events and screen changes. payAlipay and payVip store the calling activity and the order id on
 * the shared instance. They then run the blocking PayTask.payV2 call on a new thread and send the
 * result map to handler, tagged PAY_ORDER or PAY_VIP. handler reads those stored fields, so they
 * must be set before the result arrives, and it clears activity after either kind. Because the
 * instance is shared, a second payment started before the first returns overwrites activity and
 * orderId. openBankPay instead opens a web page for bank payment.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.Shop.Activity.PaySuccessActivity;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayEvent;
import com.galdara.smarttravel.module.home.activity.BankWebViewActivity;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.HashMap;
import java.util.Map;

import m.c.a.a.p.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class PayManager {

    public static final int PAY_ORDER = 1;  // 商品订单
    public static final int PAY_AUTH = 2;   // 授权
    public static final int PAY_VIP = 3;    // 会员

    /**
     * Shared instance returned by getInstance; its fields carry state from a pay call to the
     * handler.
     */
    public static PayManager instance = new PayManager();

    /**
     * Set from the type argument of payAlipay and payVip.
     */
    public int mode;
    /**
     * Order id for the failure branch of PAY_ORDER, which opens the order detail screen with it.
     */
    public long orderId;

    public float payAmount;
    public String payParams;
    /**
     * Activity used to start the next screen; the pay methods set it and the handler sets it back
     * to null after a PAY_ORDER or PAY_VIP result.
     */
    public Activity activity;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // arg1 carries source1 from payAlipay; payVip leaves it at 0.
            final int type = msg.arg1;

            switch (msg.what) {
                case PAY_ORDER:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    Log.e("test99",resultInfo);
                    Log.e("test88",resultStatus);
                    Log.e("test77",payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                        getActivity(PayManager.this).startActivity(new Intent(getActivity(PayManager.this), PaySuccessActivity.class));
                    } else {
                        EventBus.getDefault().post(new PayFailEvent());

                        Bundle bundle = new Bundle();
                        // Example: a source1 of 1 opens MyOrdersActivity with type 0; any other
                        // value, such as 2, opens OrderDetailActivity for the stored orderId.
                        if (type == 1){
                            bundle.putInt("type", 0);
                            ActivityNavigator.startActivity(getActivity(PayManager.this), MyOrdersActivity.class, bundle);
                        } else {
                            bundle.putLong("orderId", getOrderId(PayManager.this));
                            ActivityNavigator.startActivity(getActivity(PayManager.this), OrderDetailActivity.class, bundle);
                        }

                    }
                    // After this the shared instance no longer holds the screen, so a later result
                    // needs a new pay call to set activity again.
                    PayManager.this.activity = null;
                    break;
                case PAY_AUTH:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();
                    // Auth results are only checked; neither outcome posts an event or opens a
                    // screen.
                    if (TextUtils.equals(resultStatus1, "9000") ) {
                        // 判断resultStatus 为9000且result_code
                        // 为200则代表授权成功
                        if (TextUtils.equals(authResult.getResultCode(), "200")) {
                            // 授权成功，此处不做处理
                        }
                    }
                    break;

                case PAY_VIP:
                    PayResult payVip = new PayResult((Map<String, String>) msg.obj);
                    String payVipInfo = payVip.getResult();
                    String payVipStatus = payVip.getResultStatus();

                    Log.e("test99",payVipInfo);
                    Log.e("test88",payVipStatus);
                    Log.e("test77",payVip.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payVipStatus, "9000")) {
                        EventBus.getDefault().post(new ShopVipPayEvent(true));
                    } else {
                        EventBus.getDefault().post(new ShopVipPayEvent(false));

                    }
                    PayManager.this.activity = null;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static accessors the payment runnables use to reach the shared handler and fields.
     */
    public static Handler getHandler(PayManager manager) {
        return manager.handler;
    }

    public static Activity getActivity(PayManager manager) {
        return manager.activity;
    }

    public static long getOrderId(PayManager manager) {
        return manager.orderId;
    }

    public static PayManager getInstance() {
        return instance;
    }

    public void openBankPay(Activity activity, long orderId, double jinePrice, int daySum, int countqi) {
        // PaySuccessEvent is posted before the bank page opens, not in response to any payment
        // result.
        EventBus.getDefault().post(new PaySuccessEvent());
        Bundle bundleBank = new Bundle();
        String uid = SPUtils.getInstance().getString("appUserId");
        // Example: orderId 42, jinePrice 10.5, daySum 3, countqi 1 and stored user id u1 give
        // ?orderId=42&money=10.5&paymentMode=3&type=1&userId=u1 after the merchant base URL and
        // bank pay path.
        bundleBank.putString("url", Url.baseMerchantUrl + Url.ORDER_PAY_BANK +
                "?orderId=" + orderId + "&money=" + jinePrice + "&paymentMode=" + daySum+"&type="+countqi+"&userId="+uid+"");
        ActivityNavigator.startActivity(activity, BankWebViewActivity.class, bundleBank);
    }

    /**
     * 支付宝支付
     */
    public void payAlipay(final Activity activity, long orderId, final String params, final String source, int type, int source1) {
        // These fields are assigned on the caller's thread before the worker starts, so they are
        // in place when the handler runs.
        this.activity = activity;
        this.mode = type;
        this.orderId = orderId;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = new HashMap<>();
                // If payV2 throws, result stays the empty map and is still sent, so the handler
                // receives a message either way.
                try {
                    // payV2 blocks until the Alipay flow ends, which is why it runs on payThread.
                    result = alipay.payV2(params, true);
                } catch (Throwable throwable) {
                    Log.e("wocao", throwable.getMessage());
                    throwable.printStackTrace();
                }
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = PAY_ORDER;
                // source1 decides which screen the handler opens when the payment fails.
                msg.arg1 = source1;
                msg.obj = result;
                PayManager.getHandler(PayManager.this).sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payVip(final Activity activity, long orderId, final String params, final String source, int type, int payType) {
        this.activity = activity;
        this.mode = type;
        this.orderId = orderId;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = new HashMap<>();
                try {
                    result = alipay.payV2(params, true);
                } catch (Throwable throwable) {
                    Log.e("wocao", throwable.getMessage());
                    throwable.printStackTrace();
                }
                Log.i("msp", result.toString());

                Message msg = new Message();
                // The PAY_VIP branch posts ShopVipPayEvent with true for status 9000 and false for
                // any other status, without opening a screen.
                msg.what = PAY_VIP;
                msg.obj = result;
                PayManager.getHandler(PayManager.this).sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void setPayInfo(String params, float amount) {
    }

}
