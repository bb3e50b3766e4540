/*
 * Sends request errors to ICityFragment5.logErrorInfo through one shared instance. The handler
 * holds no fields beyond that instance.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * ICityFragment5 请求异常回调
 */
public final class ICityFragment5ErrorHandler implements OnError {
    /**
     * Built in the static block. The private constructor prevents any further instances.
     */
    public static final ICityFragment5ErrorHandler INSTANCE;

    private ICityFragment5ErrorHandler() {}

    /**
     * 错误回调
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ICityFragment5.logErrorInfo(errorInfo);
    }

    static {
        ICityFragment5ErrorHandler handler = new ICityFragment5ErrorHandler();
        INSTANCE = handler;
    }
}
