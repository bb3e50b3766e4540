/*
 * Stateless singleton OnError that passes each ErrorInfo to the static
 * VisitorRecordActivity.ignoreErrorAlt.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VisitorRecordErrorHandler implements OnError {
    /**
     * One shared instance is enough because the class keeps no fields that could differ between
     * subscriptions.
     */
    public static final VisitorRecordErrorHandler INSTANCE = new VisitorRecordErrorHandler();

    private VisitorRecordErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        VisitorRecordActivity.ignoreErrorAlt(errorInfo);
    }
}
