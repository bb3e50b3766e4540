package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Holds no state, so one shared INSTANCE passes every error to
 * CommunityGroupBuyActivity.showErrorToast.
 */
public final class GroupBuyErrorHandler implements OnError {
    public static final GroupBuyErrorHandler INSTANCE = new GroupBuyErrorHandler();

    /**
     * Private, so the shared INSTANCE is the only object.
     */
    private GroupBuyErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Declared to throw Exception as OnError requires; anything showErrorToast throws passes
        // to the caller.
        CommunityGroupBuyActivity.showErrorToast(errorInfo);
    }
}
