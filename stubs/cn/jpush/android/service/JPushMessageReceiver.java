// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service): the push callbacks a receiver may override.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotifyMessageArrived(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_ALERT));
    }

    public void onNotifyMessageArrived(Context context, String title, String content) {
    }

    public void onNotifyMessageOpened(Context context, String title, String content) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
