/*
 * Forwards every ErrorInfo it receives to ApplyBecomeVolunteerActivity.dismissLoadingAndShowError.
 * It holds no state, so the single INSTANCE can be reused by any number of callers.
 */
package app.propaganda.error;

import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyBecomeVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BecomeVolunteerDismissLoadingErrorHandler implements OnError {

    public static final BecomeVolunteerDismissLoadingErrorHandler INSTANCE = new BecomeVolunteerDismissLoadingErrorHandler();

    /**
     * Private constructor keeps INSTANCE as the only object of this class.
     */
    private BecomeVolunteerDismissLoadingErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ApplyBecomeVolunteerActivity.dismissLoadingAndShowError(errorInfo);
    }
}
