/*
 * Stateless error callback that hands every ErrorInfo it receives to the static
 * ApplyBecomeTeamUserActivity.showErrorAndDismiss.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ApplyBecomeTeamUserErrorHandler2 implements OnError {
    /**
     * The class holds no fields, so this single shared instance can serve any number of
     * subscriptions.
     */
    public static final ApplyBecomeTeamUserErrorHandler2 INSTANCE =
            new ApplyBecomeTeamUserErrorHandler2();

    private ApplyBecomeTeamUserErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        ApplyBecomeTeamUserActivity.showErrorAndDismiss(errorInfo);
    }
}
