/*
 * A stateless singleton that hands each ErrorInfo to the static
 * RealNameCertificationActivity.logFailure.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.RealNameCertificationActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RealNameCertificationErrorHandler2 implements OnError {
    public static final RealNameCertificationErrorHandler2 INSTANCE = new RealNameCertificationErrorHandler2();

    /**
     * The private constructor means INSTANCE is the only object of this class.
     */
    private RealNameCertificationErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        RealNameCertificationActivity.logFailure(errorInfo);
    }
}
