/*
 * Sends every ErrorInfo, unchanged, to the static MineFragment6.showErrorMessage5. Since it holds
 * nothing, the single INSTANCE is reused by all subscribers.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentRefreshErrorHandler implements OnError {
    /**
     * Created eagerly by the static block. No further instances can be constructed.
     */
    public static final MineFragmentRefreshErrorHandler INSTANCE;

    private MineFragmentRefreshErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineFragment6.showErrorMessage5(it);
    }
    static {
        MineFragmentRefreshErrorHandler instance = new MineFragmentRefreshErrorHandler();
        INSTANCE = instance;
    }
}
