/*
 * Hands each ErrorInfo directly to MineFragment6.ignoreError2 and does nothing else. It is
 * stateless, so one shared INSTANCE serves every caller.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentSaveErrorHandler implements OnError {
    /**
     * Set once in the static initializer. The private constructor keeps it unique.
     */
    public static final MineFragmentSaveErrorHandler INSTANCE;

    private MineFragmentSaveErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineFragment6.ignoreError2(it);
    }
    static {
        MineFragmentSaveErrorHandler instance = new MineFragmentSaveErrorHandler();
        INSTANCE = instance;
    }
}
