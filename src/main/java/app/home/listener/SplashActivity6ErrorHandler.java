/*
 * Stateless OnError callback for the splash screen that forwards every error to the static
 * SplashActivity6.logErrorInfo.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SplashActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :闪屏
 */
public final class SplashActivity6ErrorHandler implements OnError {

    /**
     * One shared instance is enough because no state is kept.
     */
    public static final SplashActivity6ErrorHandler INSTANCE = new SplashActivity6ErrorHandler();

    private SplashActivity6ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        SplashActivity6.logErrorInfo(error);
    }
}
