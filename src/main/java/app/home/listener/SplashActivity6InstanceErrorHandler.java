/*
 * Per-activity OnError callback that passes each error to handleInitError of the SplashActivity6
 * it was built with.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SplashActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :闪屏-错误处理
 */
public final class SplashActivity6InstanceErrorHandler implements OnError {
    /**
     * Fixed at construction, so errors reach only that activity.
     */
    public final SplashActivity6 activity;

    public SplashActivity6InstanceErrorHandler(SplashActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.handleInitError(error);
    }
}
