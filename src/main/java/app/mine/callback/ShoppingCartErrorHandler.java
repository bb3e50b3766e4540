/*
 * A stateless singleton that sends each ErrorInfo to the static
 * ShoppingCartActivity.showErrorMessage, while ShoppingCartSecondErrorHandler calls
 * handleLoadError on one particular activity instance.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShoppingCartErrorHandler implements OnError {
    public static final ShoppingCartErrorHandler INSTANCE = new ShoppingCartErrorHandler();

    private ShoppingCartErrorHandler() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        ShoppingCartActivity.showErrorMessage(errorInfo);
    }
}
