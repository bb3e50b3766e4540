/*
 * Per-activity OnError callback that calls dismissAndShowError on the LoginPasswordActivity it was
 * built with.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description :密码登录-错误处理
 */
public final class LoginPasswordInstanceErrorHandler implements OnError  {
    /**
     * Bound at construction, so errors go to that one activity; each screen needs its own handler.
     */
    public final LoginPasswordActivity activity;

    public LoginPasswordInstanceErrorHandler(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.dismissAndShowError(error);
    }
}
