/*
 * Hands request errors to the static MarriedLifeFragment.onRequestError through one shared
 * instance, which keeps no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.MarriedLifeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * MarriedLifeFragment 请求异常回调
 */
public final class MarriedLifeErrorHandler implements OnError {
    /**
     * Created once in the static block. The private constructor makes this the only instance.
     */
    public static final MarriedLifeErrorHandler INSTANCE;

    private MarriedLifeErrorHandler() {}

    /**
     * On Error
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        MarriedLifeFragment.onRequestError(errorInfo);
    }

    static {
        MarriedLifeErrorHandler handler = new MarriedLifeErrorHandler();
        INSTANCE = handler;
    }
}
