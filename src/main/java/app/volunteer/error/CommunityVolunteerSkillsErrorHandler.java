/*
 * Passes each ErrorInfo to ApplyCommunityVolunteerActivity.onSkillsError. Choosing this handler
 * rather than a sibling decides which static method of that activity receives the error.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityVolunteerSkillsErrorHandler implements OnError {

    public static final CommunityVolunteerSkillsErrorHandler INSTANCE =
            new CommunityVolunteerSkillsErrorHandler();

    private CommunityVolunteerSkillsErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // errorInfo is not checked for null here.
        ApplyCommunityVolunteerActivity.onSkillsError(errorInfo);
    }
}
