/*
 * A stateless singleton that hands each ErrorInfo to the static
 * CompleteResidentInfoActivity.logErrorInfo, whereas CompleteResidentInfoErrorHandler sends it to
 * logErrorDetail.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.CompleteResidentInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CompleteResidentInfoSecondErrorHandler implements OnError {
    /**
     * It holds no state, so callers can share it across subscriptions without any reset.
     */
    public static final CompleteResidentInfoSecondErrorHandler INSTANCE = new CompleteResidentInfoSecondErrorHandler();

    private CompleteResidentInfoSecondErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        CompleteResidentInfoActivity.logErrorInfo(errorInfo);
    }
}
