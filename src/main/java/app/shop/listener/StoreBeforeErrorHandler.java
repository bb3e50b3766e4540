/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static ShopStoreBeforeActivity2.handleError.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreBeforeActivity2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class StoreBeforeErrorHandler implements OnError {

    private StoreBeforeErrorHandler() {}

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopStoreBeforeActivity2.handleError(error);
    }

    public static final StoreBeforeErrorHandler INSTANCE = new StoreBeforeErrorHandler();
}
