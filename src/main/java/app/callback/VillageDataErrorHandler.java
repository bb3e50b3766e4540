/*
 * Sends request errors to VillageFragment.showRequestError through one shared instance.
 * VillageStatusErrorHandler targets the same fragment but calls logErrorInfoAlt instead.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VillageDataErrorHandler implements OnError {
    /**
     * Built once in the static block and reused by every caller.
     */
    public static final VillageDataErrorHandler INSTANCE;

    private VillageDataErrorHandler() {}

    /**
     * 异常回调
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        VillageFragment.showRequestError(errorInfo);
    }

    static {
        VillageDataErrorHandler handler = new VillageDataErrorHandler();
        INSTANCE = handler;
    }
}
