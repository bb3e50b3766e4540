/*
 * Forwards every ErrorInfo untouched to the static MineFragment6.showErrorMessage4. Having no
 * state, the class is shared through the single INSTANCE.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentDeleteErrorHandler implements OnError {
    /**
     * Built once by the static block. The private constructor means no caller can create another.
     */
    public static final MineFragmentDeleteErrorHandler INSTANCE;

    private MineFragmentDeleteErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineFragment6.showErrorMessage4(it);
    }
    static {
        MineFragmentDeleteErrorHandler instance = new MineFragmentDeleteErrorHandler();
        INSTANCE = instance;
    }
}
