package com.galdara.smarttravel.utils.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送接收：每到一条通知，角标数加一。
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * 当前角标数
     */
    public static int counter = 0;

    @Override
    public void onNotifyMessageArrived(Context context, String title, String content) {
        counter++;
        JPushInterface.setBadgeNumber(context, counter);
    }
}
