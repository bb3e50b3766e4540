/*
 * A stateless singleton that forwards each ErrorInfo to FriendCircleCreateActivity.ignoreError.
 * FriendCircleCreateSecondErrorHandler sends errors to dismissLoadingOnError instead, so pick the
 * handler that matches the handling you want.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.FriendCircleCreateActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class FriendCircleCreateErrorHandler implements OnError {
    public static final FriendCircleCreateErrorHandler INSTANCE = new FriendCircleCreateErrorHandler();

    private FriendCircleCreateErrorHandler() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        FriendCircleCreateActivity.ignoreError(errorInfo);
    }
}
