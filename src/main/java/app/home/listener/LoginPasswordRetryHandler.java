/*
 * Stateless OnError callback that forwards every error to the static
 * LoginPasswordActivity.logLoginError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 密码登录-错误处理
 */
public final class LoginPasswordRetryHandler implements OnError {

    /**
     * One shared instance serves all callers, since nothing is stored per use.
     */
    public static final LoginPasswordRetryHandler INSTANCE = new LoginPasswordRetryHandler();

    private LoginPasswordRetryHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        LoginPasswordActivity.logLoginError(error);
    }
}
