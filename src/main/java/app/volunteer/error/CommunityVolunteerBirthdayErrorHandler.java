/*
 * Forwards each ErrorInfo to ApplyCommunityVolunteerActivity.onBirthdayError. It is one of several
 * handlers that each target a separate static method of that activity.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityVolunteerBirthdayErrorHandler implements OnError {

    public static final CommunityVolunteerBirthdayErrorHandler INSTANCE =
            new CommunityVolunteerBirthdayErrorHandler();

    /**
     * Private so INSTANCE remains the sole object.
     */
    private CommunityVolunteerBirthdayErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ApplyCommunityVolunteerActivity.onBirthdayError(errorInfo);
    }
}
