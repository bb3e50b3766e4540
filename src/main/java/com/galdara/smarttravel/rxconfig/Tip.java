/*
 * Shows toast messages from any thread. runOnUiThread runs the work at once when called on the
 * main thread and otherwise posts it to a main-looper Handler. Each show overload ends in the
 * two-argument CharSequence version.
 */
package com.galdara.smarttravel.rxconfig;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.galdara.smarttravel.App;

/**
 * 提示信息工具类
 */
public class Tip {
    public static Handler mHandler;

    static {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public static void show(int resId) {
        show(resId, false);
    }

    public static void show(int resId, boolean isLong) {
        show(App.getInstance().getString(resId), isLong);
    }

    public static void show(CharSequence msg) {
        show(msg, false);
    }

    public static Toast mToast;

    public static void show(final CharSequence msg, final boolean isLong) {
        runOnUiThread(() -> {
            // The previous toast is cancelled first, so a new message replaces it instead of
            // queueing behind it. mToast is only touched on the main thread.
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(App.getInstance(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.show();
        });
    }
}
