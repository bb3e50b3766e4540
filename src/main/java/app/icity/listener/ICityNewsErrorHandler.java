/*
 * An OnError adapter bound to one ICityNewsActivity, kept in a final field. It passes each
 * ErrorInfo to that activity's showError, so one handler is made per activity.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.ICityNewsActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ICityNewsErrorHandler implements OnError {
    public final ICityNewsActivity activity;

    public ICityNewsErrorHandler(ICityNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        activity.showError(errorInfo);
    }
}
