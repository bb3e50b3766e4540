package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SplashActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless OnError shared through INSTANCE; the private constructor keeps it the only instance.
 */
public final class SplashActivity5ErrorHandler implements OnError {
    public static final SplashActivity5ErrorHandler INSTANCE = new SplashActivity5ErrorHandler();

    private SplashActivity5ErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        SplashActivity5.logError(errorInfo);
    }
}
