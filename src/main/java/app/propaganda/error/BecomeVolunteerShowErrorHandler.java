/*
 * Stateless singleton that hands each ErrorInfo to
 * ApplyBecomeVolunteerActivity.showErrorAndDismissLoading. This is a different target from the
 * similarly named dismissLoadingAndShowError.
 */
package app.propaganda.error;

import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyBecomeVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BecomeVolunteerShowErrorHandler implements OnError {

    public static final BecomeVolunteerShowErrorHandler INSTANCE = new BecomeVolunteerShowErrorHandler();

    private BecomeVolunteerShowErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception thrown by the activity method propagates out of onError unchanged, as the
        // throws clause allows.
        ApplyBecomeVolunteerActivity.showErrorAndDismissLoading(errorInfo);
    }
}
