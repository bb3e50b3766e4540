/*
 * Passes each ErrorInfo as received to MineFragment6.showErrorMessage. The class keeps no state,
 * so all callers share one INSTANCE.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentLoadErrorHandler implements OnError {
    /**
     * Assigned in the static initializer when the class is first initialized. It is the only
     * instance the private constructor permits.
     */
    public static final MineFragmentLoadErrorHandler INSTANCE;

    private MineFragmentLoadErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineFragment6.showErrorMessage(it);
    }
    static {
        MineFragmentLoadErrorHandler instance = new MineFragmentLoadErrorHandler();
        INSTANCE = instance;
    }
}
