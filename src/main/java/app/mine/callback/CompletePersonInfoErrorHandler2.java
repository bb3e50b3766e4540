/*
 * Stateless OnError whose single shared instance passes each ErrorInfo to the static
 * CompletePersonInfoActivity.logRequestError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.CompletePersonInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CompletePersonInfoErrorHandler2 implements OnError {
    public static final CompletePersonInfoErrorHandler2 INSTANCE =
            new CompletePersonInfoErrorHandler2();

    /**
     * The constructor is private, so INSTANCE stays the only object of this class and callers
     * reuse it.
     */
    private CompletePersonInfoErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        CompletePersonInfoActivity.logRequestError(errorInfo);
    }
}
