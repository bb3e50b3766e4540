/*
 * Passes each error to the static ApplyBecomeTeamUserActivity.dismissAndShowError through one
 * shared instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ApplyBecomeTeamUserErrorHandler implements OnError {

    public static final ApplyBecomeTeamUserErrorHandler instance = new ApplyBecomeTeamUserErrorHandler();

    private ApplyBecomeTeamUserErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // The static call needs no activity reference, so the instance keeps no state.
        ApplyBecomeTeamUserActivity.dismissAndShowError(errorInfo);
    }

}
