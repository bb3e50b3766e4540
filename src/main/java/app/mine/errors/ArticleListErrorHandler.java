/*
 * Passes each ErrorInfo unchanged to MineArticleListFragment.onTalkCircleError. The handler is
 * stateless and used through its one INSTANCE.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineArticleListFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ArticleListErrorHandler implements OnError {
    /**
     * Created in the static initializer at class initialization. The private constructor prevents
     * other copies.
     */
    public static final ArticleListErrorHandler INSTANCE;

    private ArticleListErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineArticleListFragment.onTalkCircleError(it);
    }
    static {
        ArticleListErrorHandler instance = new ArticleListErrorHandler();
        INSTANCE = instance;
    }
}
