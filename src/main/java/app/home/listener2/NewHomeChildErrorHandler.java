/*
 * Stateless error callback whose single shared INSTANCE hands every ErrorInfo from a request
 * pipeline to NewHomeChidFragment.logErrorInfo; the private constructor keeps that instance the
 * only one.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewHomeChildErrorHandler implements OnError{
    public static final NewHomeChildErrorHandler INSTANCE = new NewHomeChildErrorHandler();
    private NewHomeChildErrorHandler() {
    }
    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        NewHomeChidFragment.logErrorInfo(errorInfo);
    }
}
