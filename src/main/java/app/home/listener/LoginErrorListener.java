/*
 * Per-activity OnError callback that shows each error on the LoginActivity it was built with.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :登录-错误处理
 */
public final class LoginErrorListener implements OnError {
    /**
     * Holds the screen so the error appears on that instance; build a new listener for each
     * activity.
     */
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.showError(error);
    }
}
