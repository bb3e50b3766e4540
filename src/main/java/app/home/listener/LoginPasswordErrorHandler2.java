/*
 * Stateless error callback whose single shared INSTANCE hands every ErrorInfo from a request
 * pipeline to LoginPasswordActivity.logYardError; the private constructor keeps that instance the
 * only one.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginPasswordErrorHandler2 implements OnError{
    public static final LoginPasswordErrorHandler2 INSTANCE = new LoginPasswordErrorHandler2();
    private LoginPasswordErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        LoginPasswordActivity.logYardError(errorInfo);
    }
}
