package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.FriendCircleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Single shared handler that passes request errors to FriendCircleDetailActivity.onLoadDetailError.
 * The private constructor keeps it the only instance.
 */
public final class FriendCircleDetailErrorHandler implements OnError {

    public static final FriendCircleDetailErrorHandler instance = new FriendCircleDetailErrorHandler();

    private FriendCircleDetailErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
       FriendCircleDetailActivity.onLoadDetailError(errorInfo);
    }

}
