/*
 * Forwards request errors to the static VolunteerRankingFragment.showRequestError through one
 * shared handler instance, which holds no state.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.VolunteerRankingFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerRankingErrorHandler implements OnError {
    /**
     * Assigned once in the static block. Callers reuse it because the constructor is private.
     */
    public static final VolunteerRankingErrorHandler INSTANCE;

    private VolunteerRankingErrorHandler() {}

    /**
     * Show Request Error
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        VolunteerRankingFragment.showRequestError(errorInfo);
    }

    static {
        VolunteerRankingErrorHandler handler = new VolunteerRankingErrorHandler();
        INSTANCE = handler;
    }
}
