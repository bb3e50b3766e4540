/*
 * Passes request errors to VillageFragment.logErrorInfoAlt. VillageDataErrorHandler sends the same
 * fragment's errors to showRequestError instead.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VillageStatusErrorHandler implements OnError {
    /**
     * Single shared instance from the static block. The private constructor blocks any others.
     */
    public static final VillageStatusErrorHandler INSTANCE;

    private VillageStatusErrorHandler() {}

    /**
     * On Error
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        VillageFragment.logErrorInfoAlt(errorInfo);
    }

    static {
        VillageStatusErrorHandler handler = new VillageStatusErrorHandler();
        INSTANCE = handler;
    }
}
