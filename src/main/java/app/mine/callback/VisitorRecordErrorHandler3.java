/*
 * A stateless singleton that passes each ErrorInfo straight to the static
 * VisitorRecordActivity.ignoreError, with nothing done before or after.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VisitorRecordErrorHandler3 implements OnError {
    public static final VisitorRecordErrorHandler3 INSTANCE = new VisitorRecordErrorHandler3();

    private VisitorRecordErrorHandler3() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        VisitorRecordActivity.ignoreError(errorInfo);
    }
}
