/*
 * A second OnError adapter for LoginPasswordFragment, routing to logRequestError rather than
 * logPasswordError, so callers choose the fragment method by choosing the handler.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.LoginPasswordFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to LoginPasswordFragment.logRequestError;
 * use INSTANCE.
 */
public final class LoginPasswordFailureHandler implements OnError {
    public static final LoginPasswordFailureHandler INSTANCE = new LoginPasswordFailureHandler();

    /**
     * Private, so INSTANCE is the only object of this class and all callers share it.
     */
    private LoginPasswordFailureHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        LoginPasswordFragment.logRequestError(errorInfo);
    }
}
