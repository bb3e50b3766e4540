/*
 * Hands each request error to ICity6Fragment.showErrorMessage. It differs from the other ICity6
 * handlers only in which static fragment method it calls.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ICity6NotifyErrorHandler implements OnError {
    /**
     * Single instance, built in the static block and shared by all callers.
     */
    public static final ICity6NotifyErrorHandler INSTANCE;

    private ICity6NotifyErrorHandler() {}

    /**
     * error message alert
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ICity6Fragment.showErrorMessage(errorInfo);
    }

    static {
        ICity6NotifyErrorHandler handler = new ICity6NotifyErrorHandler();
        INSTANCE = handler;
    }
}
