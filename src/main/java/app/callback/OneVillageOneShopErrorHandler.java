/*
 * Routes request errors to the static OneVillageOneShopFragment2.showError through one shared
 * handler, which holds no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.OneVillageOneShopFragment2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class OneVillageOneShopErrorHandler implements OnError {
    /**
     * Sole instance, set in the static block. The constructor is private, so no other instance can
     * be made.
     */
    public static final OneVillageOneShopErrorHandler INSTANCE;

    private OneVillageOneShopErrorHandler() {}

    /**
     * Show Error
     *
     * @param errorInfo 错误详情类
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        OneVillageOneShopFragment2.showError(errorInfo);
    }

    static {
        OneVillageOneShopErrorHandler handler = new OneVillageOneShopErrorHandler();
        INSTANCE = handler;
    }
}
