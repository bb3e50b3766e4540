/*
 * Passes every ErrorInfo it receives, unchanged, to ShoppingCartAdapter.showDeleteError. The class
 * holds no state, so one shared object serves all callers.
 */
package app.cart.handlers;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CartDeleteErrorHandler implements OnError {
    /**
     * Built once in the static initializer. The private constructor makes this the only instance.
     */
    public static final CartDeleteErrorHandler INSTANCE;

    private CartDeleteErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        ShoppingCartAdapter.showDeleteError(it);
    }

    static {
        CartDeleteErrorHandler instance = new CartDeleteErrorHandler();
        INSTANCE = instance;
    }
}
