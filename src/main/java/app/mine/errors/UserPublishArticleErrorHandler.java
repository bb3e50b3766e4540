/*
 * Passes each ErrorInfo to showErrorMessage on the UserPublishBBSArticleFragment given when the
 * handler is built. One object is created per fragment.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.UserPublishBBSArticleFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class UserPublishArticleErrorHandler implements OnError {
    /**
     * Fixed at construction. A null fragment would make onError throw NullPointerException.
     */
    public final UserPublishBBSArticleFragment fragment;

    public UserPublishArticleErrorHandler(UserPublishBBSArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        this.fragment.showErrorMessage(it);
    }
}
