/*
 * Stateless OnError callback that forwards every error to the static
 * LoginPasswordActivity.showErrorToast.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 登录-错误处理
 */
public final class LoginPasswordTimeoutErrorHandler implements OnError {

    /**
     * One shared instance serves all callers, since nothing is stored per use.
     */
    public static final LoginPasswordTimeoutErrorHandler INSTANCE = new LoginPasswordTimeoutErrorHandler();

    private LoginPasswordTimeoutErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        LoginPasswordActivity.showErrorToast(error);
    }
}
