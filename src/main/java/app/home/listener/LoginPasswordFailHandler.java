/*
 * Stateless OnError callback that forwards every login request error to the static
 * LoginPasswordActivity.logRequestError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :密码登錄請求-錯誤處理
 */
public final class LoginPasswordFailHandler implements OnError {

    /**
     * One shared instance serves all callers, since nothing is stored per use.
     */
    public static final LoginPasswordFailHandler INSTANCE = new LoginPasswordFailHandler();

    private LoginPasswordFailHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        LoginPasswordActivity.logRequestError(error);
    }

}
