package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.FriendCircleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Single shared handler that passes request errors to
 * FriendCircleDetailActivity.onUpdateBackdropError. The private constructor keeps it the only
 * instance.
 */
public final class FriendCircleDetailAltErrorHandler implements OnError {

    public static final FriendCircleDetailAltErrorHandler instance = new FriendCircleDetailAltErrorHandler();

    private FriendCircleDetailAltErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
      FriendCircleDetailActivity.onUpdateBackdropError(errorInfo);
    }

}
