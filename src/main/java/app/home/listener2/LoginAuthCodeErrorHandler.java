/*
 * Adapts LoginAuthCodeFragment's static logAuthCodeError to the OnError type so it can be passed
 * wherever an OnError is expected.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.LoginAuthCodeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to LoginAuthCodeFragment.logAuthCodeError; use
 * INSTANCE.
 */
public final class LoginAuthCodeErrorHandler implements OnError {
    public static final LoginAuthCodeErrorHandler INSTANCE = new LoginAuthCodeErrorHandler();

    private LoginAuthCodeErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // onError declares throws Exception, so anything logAuthCodeError throws reaches the
        // caller unchanged.
        LoginAuthCodeFragment.logAuthCodeError(errorInfo);
    }
}
