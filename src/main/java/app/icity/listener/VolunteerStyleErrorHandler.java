/*
 * An OnError adapter holding a single VolunteerStyleActivity in a final field. It passes each
 * ErrorInfo to that activity's showError, so one instance is made per activity.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.VolunteerStyleActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerStyleErrorHandler implements OnError {
    public final VolunteerStyleActivity activity;

    public VolunteerStyleErrorHandler(VolunteerStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        activity.showError(errorInfo);
    }
}
