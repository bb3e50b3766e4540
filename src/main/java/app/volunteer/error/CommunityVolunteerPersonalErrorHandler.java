/*
 * Routes each ErrorInfo to ApplyCommunityVolunteerActivity.onPersonalError. The class has no
 * fields, so one INSTANCE is enough for every use.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityVolunteerPersonalErrorHandler implements OnError {

    public static final CommunityVolunteerPersonalErrorHandler INSTANCE =
            new CommunityVolunteerPersonalErrorHandler();

    /**
     * Private constructor blocks other instances.
     */
    private CommunityVolunteerPersonalErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ApplyCommunityVolunteerActivity.onPersonalError(errorInfo);
    }
}
