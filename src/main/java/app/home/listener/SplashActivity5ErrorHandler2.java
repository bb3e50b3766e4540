/*
 * Per-activity OnError callback that passes each error to onResetError of the SplashActivity5 it
 * was built with.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SplashActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :闪屏-错误处理
 */
public final class SplashActivity5ErrorHandler2 implements OnError {
    /**
     * Fixed at construction, so a new handler is needed for each activity.
     */
    public final SplashActivity5 activity;

    public SplashActivity5ErrorHandler2(SplashActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.onResetError(error);
    }
}
