/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static ShopStoreDetailActivity.toastErrorInfo.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class StoreDetailActionErrorHandler implements OnError {

    private StoreDetailActionErrorHandler() {}

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopStoreDetailActivity.toastErrorInfo(error);
    }

    public static final StoreDetailActionErrorHandler INSTANCE = new StoreDetailActionErrorHandler();
}
