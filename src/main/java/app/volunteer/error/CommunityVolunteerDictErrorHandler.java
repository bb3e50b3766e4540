/*
 * Hands every ErrorInfo to ApplyCommunityVolunteerActivity.onDictError. The single stateless
 * INSTANCE is shared wherever this handler is needed.
 */
package app.volunteer.error;

import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityVolunteerDictErrorHandler implements OnError {

    public static final CommunityVolunteerDictErrorHandler INSTANCE =
            new CommunityVolunteerDictErrorHandler();

    private CommunityVolunteerDictErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onDictError are not caught and propagate to the caller.
        ApplyCommunityVolunteerActivity.onDictError(errorInfo);
    }
}
