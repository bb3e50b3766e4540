/*
 * Sends each ErrorInfo to ApplyCommunityVolunteerActivity.onSubmitError through one shared,
 * stateless INSTANCE.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityVolunteerSubmitErrorHandler implements OnError {

    public static final CommunityVolunteerSubmitErrorHandler INSTANCE =
            new CommunityVolunteerSubmitErrorHandler();

    private CommunityVolunteerSubmitErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // Whatever onSubmitError throws leaves onError unchanged, as the throws clause permits.
        ApplyCommunityVolunteerActivity.onSubmitError(errorInfo);
    }
}
