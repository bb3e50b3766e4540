/*
 * Base for titled screens that reacts to connectivity changes and reports page-open and page-close
 * tracking events. onStart() records a start time, registers the listener, checks availability on
 * a background thread, and then either calls onNetworkRestored() or shows the error dialog on the
 * UI thread. onDestroy() dismisses the dialog, unregisters, and posts a close event carrying the
 * time since the latest onStart(). The startup, connect and disconnect paths all reuse the single
 * networkErrorDialog rather than stacking dialogs.
 */
package com.galdara.smarttravel;

import android.util.Log;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Date;
import java.util.HashMap;

import app.util.tracking.BuriedPointReporter;

/**
 * Description: 监听网络状态
 */
public abstract class MyBaseFastTitleActivity extends FastTitleActivity implements NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * 网络异常弹窗
     */
    public MaterialDialog networkErrorDialog;
    public String networkStatus;

    //停留时间统计
    public long startTimeMillis;
    /**
     * Set in onDestroy(). startTimeMillis is reset on every onStart(), so the reported duration
     * covers only the last visible stretch.
     */
    public long endTimeMillis;

    //网络异常弹出框
    public static void openNetworkErrorDialog(MyBaseFastTitleActivity context) {
        context.showNetworkErrorDialog();
    }

    /**
     * Empty hook for subclasses. It runs when the startup check finds the network available, and
     * in onConnected() only if the error dialog was actually showing.
     */
    public void onNetworkRestored() {
    }

    //弹出网络异常的弹出框
    private void showNetworkErrorDialog() {
        // A dialog can't be shown on a finishing or destroyed window. A dialog already showing is
        // kept; otherwise a new dialog is built and replaces the previous reference.
        if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            networkErrorDialog = new MaterialDialog.Builder(MyBaseFastTitleActivity.this)
                    .J(R.layout.dialog_net_error, false)
                    .t(false)
                    .m();
            networkErrorDialog.show();
        }
    }

    /**
     * The network type's enum name is saved on the shared tracking info before any dialog
     * handling, so it is updated even while finishing.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        //网络连接状态
        App.getInstance().buriedPointInfo.setWifiFlag(networkType.name());

        if (!isFinishing()) {//如果窗口没有结束
            // Restoration is signalled only when the dialog was up, so a reconnect with no prior
            // dialog does not call onNetworkRestored().
            if (networkErrorDialog != null && networkErrorDialog.isShowing()) {//如果窗口还显示
                networkErrorDialog.dismiss();
                onNetworkRestored();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        startTimeMillis = System.currentTimeMillis();


        NetworkUtils.registerNetworkStatusChangedListener(this);
        // NetworkUtils.isAvailable can block, so it runs off the UI thread. Both outcomes are
        // posted back through runOnUiThread because they touch UI.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (NetworkUtils.isAvailable()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onNetworkRestored();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openNetworkErrorDialog(MyBaseFastTitleActivity.this);
                        }
                    });
                }
            }
        }.start();

        Log.e("埋点", getClass().getSimpleName());
        HashMap<String, String> map = new HashMap<>();
        // The open event carries the type key and operation value from APP_PAGE_OPEN, the current
        // time formatted by TimeUtils, and the concrete subclass name as pageName.
        map.put("type", EventTypeEnum.APP_PAGE_OPEN.getKey());
        map.put("operation", EventTypeEnum.APP_PAGE_OPEN.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        map.put("pageName", getClass().getSimpleName());
        BuriedPointReporter.postBuriedPoints(MyBaseFastTitleActivity.this, map);
    }

    @Override
    public void onDisconnected() {
        // With focus and not finishing, an existing dialog is shown again. Every other case goes
        // through showNetworkErrorDialog, which itself returns when the activity is finishing or
        // destroyed.
        if (!isFinishing() && hasWindowFocus()) {
            if (networkErrorDialog != null) {
                if (!networkErrorDialog.isShowing()) {
                    networkErrorDialog.show();
                }
            } else {
                showNetworkErrorDialog();
            }
        } else {
            showNetworkErrorDialog();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy() so it is not left attached to a window
        // being torn down.
        if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
            networkErrorDialog.dismiss();
        }
        super.onDestroy();
        endTimeMillis = System.currentTimeMillis();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        Log.e("buried", getLocalClassName() + "-----------浏览时长========" + (endTimeMillis - startTimeMillis) + "毫秒");

        HashMap<String, String> params = new HashMap<>();

        params.put("type", EventTypeEnum.APP_PAGE_CLOSE.getKey());
        params.put("operation", EventTypeEnum.APP_PAGE_CLOSE.getValue());
        params.put("startTime", TimeUtils.date2String(new Date()));
        params.put("pageName", getClass().getSimpleName());
        long viewDuration = endTimeMillis - startTimeMillis;
        // Example: a start at 1,000 ms and an end at 4,500 ms send "3500". A gap above
        // Integer.MAX_VALUE - 1 ms, about 24.8 days, is sent as "0".
        params.put("viewDuration", viewDuration > Integer.MAX_VALUE - 1 ? "0" : viewDuration + "");
        BuriedPointReporter.postBuriedPoints(MyBaseFastTitleActivity.this, params);
    }
}
