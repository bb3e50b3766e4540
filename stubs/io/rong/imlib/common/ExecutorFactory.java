// Stand-in for RongCloud's ExecutorFactory (io.rong.imlib.common): runs work on the main looper.
package io.rong.imlib.common;

import android.os.Handler;
import android.os.Looper;

public class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    private Handler mainHandler;

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThreadSafety(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            INSTANCE.getMainHandler().post(runnable);
        }
    }
}
