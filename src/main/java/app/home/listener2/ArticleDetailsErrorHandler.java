/*
 * Adapts a static fragment method to the OnError type so it can be passed wherever an OnError is
 * expected.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.ArticleDetailsGeneralFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless singleton that forwards every error to
 * ArticleDetailsGeneralFragment.logError; use INSTANCE.
 */
public final class ArticleDetailsErrorHandler implements OnError {
    public static final ArticleDetailsErrorHandler INSTANCE = new ArticleDetailsErrorHandler();

    private ArticleDetailsErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // onError declares throws Exception, so anything logError throws reaches the caller
        // unchanged.
        ArticleDetailsGeneralFragment.logError(errorInfo);
    }
}
