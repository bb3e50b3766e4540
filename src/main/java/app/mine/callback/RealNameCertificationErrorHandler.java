/*
 * Stateless singleton OnError that passes each ErrorInfo to the static
 * RealNameCertificationActivity.logErrorInfo.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.RealNameCertificationActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RealNameCertificationErrorHandler implements OnError {
    public static final RealNameCertificationErrorHandler INSTANCE = new RealNameCertificationErrorHandler();

    private RealNameCertificationErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The error goes through as received, and exceptions from logErrorInfo leave onError
        // through its throws clause.
        RealNameCertificationActivity.logErrorInfo(errorInfo);
    }
}
