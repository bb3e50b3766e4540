/*
 * Forwards each ErrorInfo to VolunteerActiveDetailActivity.showErrorMsg. Unlike its neighbours, it
 * targets that activity rather than ApplyCommunityVolunteerActivity.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerActiveDetailErrorHandler implements OnError {

    public static final VolunteerActiveDetailErrorHandler INSTANCE =
            new VolunteerActiveDetailErrorHandler();

    /**
     * Private so INSTANCE stays the only object of this class.
     */
    private VolunteerActiveDetailErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        VolunteerActiveDetailActivity.showErrorMsg(errorInfo);
    }
}
