/*
 * A stateless OnError singleton that hands each ErrorInfo to BusinessHandlingActivity.logError.
 * The private constructor leaves INSTANCE as the only object, so every caller shares it.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BusinessHandlingErrorHandler implements OnError {
    public final static BusinessHandlingErrorHandler INSTANCE = new BusinessHandlingErrorHandler();

    private BusinessHandlingErrorHandler() {

    }

    @Override
    final public void onError(ErrorInfo errorInfo) throws Exception {
        BusinessHandlingActivity.logError(errorInfo);
    }
}
