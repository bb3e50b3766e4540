/*
 * Routes request errors to ICityFragment2.showError through a single handler instance, which holds
 * no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * ICityFragment2 请求异常回调
 */
public final class ICityFragment2ErrorHandler implements OnError {
    /**
     * Sole instance, assigned in the static block and shared by all callers.
     */
    public static final ICityFragment2ErrorHandler INSTANCE;

    private ICityFragment2ErrorHandler() {}

    /**
     * 错误
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No fragment reference is kept because showError is static.
        ICityFragment2.showError(errorInfo);
    }

    static {
        ICityFragment2ErrorHandler handler = new ICityFragment2ErrorHandler();
        INSTANCE = handler;
    }
}
