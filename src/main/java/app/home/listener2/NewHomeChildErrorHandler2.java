/*
 * Adapts NewHomeChidFragment's static logErrorInfo to the OnError type so it can be passed
 * wherever an OnError is expected.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to NewHomeChidFragment.logErrorInfo; use
 * INSTANCE.
 */
public final class NewHomeChildErrorHandler2 implements OnError {
    public static final NewHomeChildErrorHandler2 INSTANCE = new NewHomeChildErrorHandler2();

    private NewHomeChildErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // onError declares throws Exception, so anything logErrorInfo throws reaches the caller
        // unchanged.
        NewHomeChidFragment.logErrorInfo(errorInfo);
    }
}
