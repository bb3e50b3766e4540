/*
 * Unlike the shared static handlers, each instance is bound to one
 * FriendCircleDetailPageDetailActivity and passes errors to that activity's own handleError
 * method.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.FriendCircleDetailPageDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class FriendCircleDetailPageDetailErrorHandler implements OnError {
    public final FriendCircleDetailPageDetailActivity activity;

    public FriendCircleDetailPageDetailErrorHandler(FriendCircleDetailPageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
       // The error goes to the activity given at construction, so each activity needs its own
       // handler.
       activity.handleError(errorInfo);
    }

}
