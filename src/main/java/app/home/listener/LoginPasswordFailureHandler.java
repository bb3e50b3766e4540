/*
 * Stateless error callback whose single shared INSTANCE hands every ErrorInfo from a request
 * pipeline to LoginPasswordActivity.logHouseError; the private constructor keeps that instance the
 * only one.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginPasswordFailureHandler implements OnError{
    public static final LoginPasswordFailureHandler INSTANCE = new LoginPasswordFailureHandler();
    private LoginPasswordFailureHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        LoginPasswordActivity.logHouseError(errorInfo);
    }
}
