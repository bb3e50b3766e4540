/*
 * Hands each ErrorInfo to handleError on the ChangePhoneFirstStepActivity given at construction,
 * so every activity needs its own handler instance rather than a shared singleton.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ChangePhoneFirstStepActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ChangePhoneFirstStepErrorHandler implements OnError {
    public final ChangePhoneFirstStepActivity activity;

    public ChangePhoneFirstStepErrorHandler(ChangePhoneFirstStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The call goes to that same stored activity object every time and returns only when
        // handleError does.
        this.activity.handleError(errorInfo);
    }
}
