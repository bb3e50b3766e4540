/*
 * Forwards each ErrorInfo, untouched, to the static MineFragment6.showErrorMessage3. With no
 * fields of its own, the class is reached only through its INSTANCE.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentUpdateErrorHandler implements OnError {
    /**
     * Built in the static block at class initialization. No other instance can be created.
     */
    public static final MineFragmentUpdateErrorHandler INSTANCE;

    private MineFragmentUpdateErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineFragment6.showErrorMessage3(it);
    }
    static {
        MineFragmentUpdateErrorHandler instance = new MineFragmentUpdateErrorHandler();
        INSTANCE = instance;
    }
}
