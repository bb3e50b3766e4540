package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Passes each ErrorInfo to handleLoadError on the ShoppingCartActivity given at construction. It
 * keeps that reference, so each activity needs its own handler.
 */
public final class ShoppingCartSecondErrorHandler implements OnError {
    public final ShoppingCartActivity activity;

    public ShoppingCartSecondErrorHandler(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.handleLoadError(errorInfo);
    }
}
