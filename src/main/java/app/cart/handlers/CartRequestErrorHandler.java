/*
 * Forwards each ErrorInfo untouched to ShoppingCartAdapter.showRequestError. It has no fields of
 * its own, so the single INSTANCE can be shared freely.
 */
package app.cart.handlers;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CartRequestErrorHandler implements OnError {
    /**
     * Created eagerly in the static block when the class is initialized. No other instance can be
     * made.
     */
    public static final CartRequestErrorHandler INSTANCE;

    private CartRequestErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        ShoppingCartAdapter.showRequestError(it);
    }

    static {
        CartRequestErrorHandler instance = new CartRequestErrorHandler();
        INSTANCE = instance;
    }
}
