/*
 * A stateless singleton that calls the static FriendCircleCreateActivity.dismissLoadingOnError
 * with each ErrorInfo it receives.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.FriendCircleCreateActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class FriendCircleCreateSecondErrorHandler implements OnError {
    public static final FriendCircleCreateSecondErrorHandler INSTANCE = new FriendCircleCreateSecondErrorHandler();

    private FriendCircleCreateSecondErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // onError finishes only when this call does, and anything the call throws propagates out.
        FriendCircleCreateActivity.dismissLoadingOnError(errorInfo);
    }
}
