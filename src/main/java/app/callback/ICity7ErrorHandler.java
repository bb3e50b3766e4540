/*
 * Hands request errors to ICity7Fragment.logRequestError through one shared instance, which holds
 * no state of its own.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ICity7ErrorHandler implements OnError {
    /**
     * Built once in the static block. The private constructor allows no other instance.
     */
    public static final ICity7ErrorHandler INSTANCE;

    private ICity7ErrorHandler() {}

    /**
     * 请求异常
     *
     * @param errorInfo 错误详情类
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ICity7Fragment.logRequestError(errorInfo);
    }

    static {
        ICity7ErrorHandler handler = new ICity7ErrorHandler();
        INSTANCE = handler;
    }
}
