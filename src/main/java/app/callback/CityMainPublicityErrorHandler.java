/*
 * Routes CityMainPublicityFragment request errors to the fragment's static showRequestError
 * through one shared instance, which holds no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.CityMainPublicityFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * CityMainPublicityFragment 请求异常回调
 */
public final class CityMainPublicityErrorHandler implements OnError {
    /**
     * Created once in the static block. Pass it wherever an OnError is expected rather than
     * building new handlers.
     */
    public static final CityMainPublicityErrorHandler INSTANCE;

    private CityMainPublicityErrorHandler() {}

    /**
     * 错误回调
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No fragment reference is needed because the target method is static.
        CityMainPublicityFragment.showRequestError(errorInfo);
    }

    static {
        CityMainPublicityErrorHandler handler = new CityMainPublicityErrorHandler();
        INSTANCE = handler;
    }
}
