/*
 * Sends request errors to ICity6Fragment.showRequestError through one shared instance, since the
 * handler keeps no state of its own.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ICity6RefreshErrorHandler implements OnError {
    /**
     * Set once in the static block. The private constructor makes this the only instance.
     */
    public static final ICity6RefreshErrorHandler INSTANCE;

    private ICity6RefreshErrorHandler() {}

    /**
     * 请求异常
     *
     * @param errorInfo 错误详情类
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ICity6Fragment.showRequestError(errorInfo);
    }

    static {
        ICity6RefreshErrorHandler handler = new ICity6RefreshErrorHandler();
        INSTANCE = handler;
    }
}
