/*
 * Forwards request errors to ICityFragment1.showError through one shared instance, which holds no
 * state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * ICityFragment1 请求异常回调
 */
public final class ICityFragment1ErrorHandler implements OnError {
    /**
     * Created once in the static block. The private constructor means every caller shares this
     * object.
     */
    public static final ICityFragment1ErrorHandler INSTANCE;

    private ICityFragment1ErrorHandler() {}

    /**
     * Request Exception
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception from showError propagates, since onError declares throws Exception.
        ICityFragment1.showError(errorInfo);
    }

    static {
        ICityFragment1ErrorHandler handler = new ICityFragment1ErrorHandler();
        INSTANCE = handler;
    }
}
