/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static ShopStoreDetailActivity.reportError.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class StoreDetailErrorHandler implements OnError {

    private StoreDetailErrorHandler() {}

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopStoreDetailActivity.reportError(error);
    }

    public static final StoreDetailErrorHandler INSTANCE = new StoreDetailErrorHandler();
}
