/*
 * Passes each error to the static SubmitTeamUserApplyResultActivity.showErrorMessage through one
 * shared instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.SubmitTeamUserApplyResultActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SubmitTeamUserApplyResultErrorHandler implements OnError {

    public static final SubmitTeamUserApplyResultErrorHandler instance = new SubmitTeamUserApplyResultErrorHandler();

    private SubmitTeamUserApplyResultErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // The static call needs no activity reference, so the instance keeps no state.
        SubmitTeamUserApplyResultActivity.showErrorMessage(errorInfo);
    }

}
