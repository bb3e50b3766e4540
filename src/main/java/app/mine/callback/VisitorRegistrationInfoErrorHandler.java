/*
 * Hands each ErrorInfo to trackAddFail on the VisitorRegistrationInfoActivity stored at
 * construction, so every activity gets its own handler instance.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VisitorRegistrationInfoErrorHandler implements OnError {
    public final VisitorRegistrationInfoActivity activity;

    public VisitorRegistrationInfoErrorHandler(VisitorRegistrationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.trackAddFail(errorInfo);
    }
}
