/*
 * Stateless OnError that forwards each ErrorInfo to the static
 * CompletePersonInfoActivity.logHouseError and adds no handling of its own.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.CompletePersonInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CompletePersonInfoErrorHandler implements OnError {
    public static final CompletePersonInfoErrorHandler INSTANCE =
            new CompletePersonInfoErrorHandler();

    private CompletePersonInfoErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception thrown by the target leaves onError through its throws clause and reaches
        // the caller.
        CompletePersonInfoActivity.logHouseError(errorInfo);
    }
}
