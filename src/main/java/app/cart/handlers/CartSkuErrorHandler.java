/*
 * Hands each ErrorInfo, as is, to ShoppingCartAdapter.showSkuError. It carries no state, so the
 * single shared INSTANCE covers every subscription.
 */
package app.cart.handlers;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CartSkuErrorHandler implements OnError {
    /**
     * Set once by the static block. The private constructor rules out further instances.
     */
    public static final CartSkuErrorHandler INSTANCE;

    private CartSkuErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        ShoppingCartAdapter.showSkuError(it);
    }

    static {
        CartSkuErrorHandler instance = new CartSkuErrorHandler();
        INSTANCE = instance;
    }
}
