/*
 * Passes each ErrorInfo to the static ShopStoreActivity.logError, so the handler holds no state
 * and one shared INSTANCE serves every subscription.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopStoreErrorHandler implements OnError {

    public static final ShopStoreErrorHandler INSTANCE = new ShopStoreErrorHandler();

    private ShopStoreErrorHandler() {

    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopStoreActivity.logError(error);
    }
}
