/*
 * Stateless OnError callback that forwards each ErrorInfo to the static
 * WebViewFragment.showErrorMessage; the private constructor leaves INSTANCE as its one shared
 * object.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.WebViewFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class WebViewErrorHandler implements OnError {
    public static final WebViewErrorHandler INSTANCE = new WebViewErrorHandler();

    private WebViewErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        WebViewFragment.showErrorMessage(error);
    }
}
