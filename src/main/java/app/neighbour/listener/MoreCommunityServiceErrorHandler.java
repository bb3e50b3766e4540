/*
 * Stateless error callback shared through INSTANCE, whose private constructor keeps it the only
 * object; each ErrorInfo is handed unchanged to MoreCommunityServiceActivity.showLoadError, and
 * exceptions from that call propagate.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.MoreCommunityServiceActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MoreCommunityServiceErrorHandler implements OnError {

    public static final MoreCommunityServiceErrorHandler INSTANCE = new MoreCommunityServiceErrorHandler();

    private MoreCommunityServiceErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        MoreCommunityServiceActivity.showLoadError(error);
    }
}
