/*
 * Passes every error it receives to the static CommunityFeedbackActivity.handleError. The private
 * constructor leaves INSTANCE as the only object, and with no fields it is shared by every caller.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.CommunityFeedbackActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityFeedbackErrorHandler implements OnError {
    private CommunityFeedbackErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        CommunityFeedbackActivity.handleError(error);
    }

    public static final CommunityFeedbackErrorHandler INSTANCE = new CommunityFeedbackErrorHandler();
}
