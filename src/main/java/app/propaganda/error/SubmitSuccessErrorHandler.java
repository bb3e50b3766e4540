/*
 * Passes each ErrorInfo to the static SubmitSuccessActivity.showError. It uses one shared
 * instance, which the private constructor keeps unique.
 */
package app.propaganda.error;

import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SubmitSuccessErrorHandler implements OnError {

    public static final SubmitSuccessErrorHandler INSTANCE = new SubmitSuccessErrorHandler();

    private SubmitSuccessErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // There is no null check here, so a null errorInfo reaches showError as is.
        SubmitSuccessActivity.showError(errorInfo);
    }
}
