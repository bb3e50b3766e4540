/*
 * Sends every ErrorInfo straight to ShoppingCartAdapter.showReviseError. Being stateless, the
 * class is used through the one INSTANCE built at class initialization.
 */
package app.cart.handlers;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CartReviseErrorHandler implements OnError {
    /**
     * Assigned in the static initializer. The private constructor keeps callers from creating
     * more.
     */
    public static final CartReviseErrorHandler INSTANCE;

    private CartReviseErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        ShoppingCartAdapter.showReviseError(it);
    }

    static {
        CartReviseErrorHandler instance = new CartReviseErrorHandler();
        INSTANCE = instance;
    }
}
