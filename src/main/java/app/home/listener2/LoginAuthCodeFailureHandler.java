/*
 * A second OnError adapter for LoginAuthCodeFragment, routing to logLoginError rather than
 * logAuthCodeError, so callers choose the fragment method by choosing the handler.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.LoginAuthCodeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to LoginAuthCodeFragment.logLoginError; use
 * INSTANCE.
 */
public final class LoginAuthCodeFailureHandler implements OnError {
    public static final LoginAuthCodeFailureHandler INSTANCE = new LoginAuthCodeFailureHandler();

    /**
     * Private, so INSTANCE is the only object of this class and all callers share it.
     */
    private LoginAuthCodeFailureHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        LoginAuthCodeFragment.logLoginError(errorInfo);
    }
}
