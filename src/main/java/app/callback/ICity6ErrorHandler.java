/*
 * Passes request errors to ICity6Fragment.logErrorMessage through one shared instance, which holds
 * no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ICity6ErrorHandler implements OnError {
    /**
     * Built once in the static block. The private constructor leaves this as the only instance.
     */
    public static final ICity6ErrorHandler INSTANCE;

    private ICity6ErrorHandler() {}

    /**
     * 错误回调
     *
     * @param errorInfo 错误详情类
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ICity6Fragment.logErrorMessage(errorInfo);
    }

    static {
        ICity6ErrorHandler handler = new ICity6ErrorHandler();
        INSTANCE = handler;
    }
}
