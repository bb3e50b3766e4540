/*
 * Adapts LoginPasswordFragment's static logPasswordError to the OnError type so it can be passed
 * wherever an OnError is expected.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.LoginPasswordFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to LoginPasswordFragment.logPasswordError; use
 * INSTANCE.
 */
public final class LoginPasswordErrorHandler implements OnError {
    public static final LoginPasswordErrorHandler INSTANCE = new LoginPasswordErrorHandler();

    private LoginPasswordErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // onError declares throws Exception, so anything logPasswordError throws reaches the
        // caller unchanged.
        LoginPasswordFragment.logPasswordError(errorInfo);
    }
}
