/*
 * Stateless OnError singleton reached through INSTANCE; its private constructor allows no other
 * instances, and each ErrorInfo it receives goes as-is to ReplyCommentActivity.showErrorMsg.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.ReplyCommentActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ReplyCommentErrorHandler implements OnError {

    public static final ReplyCommentErrorHandler INSTANCE = new ReplyCommentErrorHandler();

    private ReplyCommentErrorHandler() {

    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        ReplyCommentActivity.showErrorMsg(error);
    }
}
