/*
 * Stateless error callback whose single shared INSTANCE hands every ErrorInfo from a request
 * pipeline to LoginAuthCodeActivity.logLoginError; the private constructor keeps that instance the
 * only one.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeErrorHandler implements OnError{

    public static final LoginAuthCodeErrorHandler INSTANCE = new LoginAuthCodeErrorHandler();
    private LoginAuthCodeErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        LoginAuthCodeActivity.logLoginError(errorInfo);
    }
}
