/*
 * Stateless singleton OnError that passes each ErrorInfo to the static
 * VisitorRecordActivity.logError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VisitorRecordErrorHandler2 implements OnError {
    public static final VisitorRecordErrorHandler2 INSTANCE = new VisitorRecordErrorHandler2();

    private VisitorRecordErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The ErrorInfo is forwarded unchanged, and exceptions from logError propagate out of
        // onError to the caller.
        VisitorRecordActivity.logError(errorInfo);
    }
}
