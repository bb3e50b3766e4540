/*
 * Passes each error to the static ApplyBecomeTeamUserActivity.dismissLoadingOnError through one
 * shared instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ApplyBecomeTeamUserRetryErrorHandler implements OnError {

    public static final ApplyBecomeTeamUserRetryErrorHandler instance = new ApplyBecomeTeamUserRetryErrorHandler();

    private ApplyBecomeTeamUserRetryErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // The static call needs no activity reference, so the instance keeps no state.
        ApplyBecomeTeamUserActivity.dismissLoadingOnError(errorInfo);
    }

}
