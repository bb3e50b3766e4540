/*
 * A stateless singleton that passes each ErrorInfo unchanged to the static
 * CompleteResidentInfoActivity.logErrorDetail.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.CompleteResidentInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CompleteResidentInfoErrorHandler implements OnError {
    public static final CompleteResidentInfoErrorHandler INSTANCE = new CompleteResidentInfoErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the one object of this class and can be reused
     * for any number of requests.
     */
    private CompleteResidentInfoErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        CompleteResidentInfoActivity.logErrorDetail(errorInfo);
    }
}
