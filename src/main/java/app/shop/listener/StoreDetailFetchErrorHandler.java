/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static ShopStoreDetailActivity.reportErrorInfo.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class StoreDetailFetchErrorHandler implements OnError {

    private StoreDetailFetchErrorHandler() {}

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopStoreDetailActivity.reportErrorInfo(error);
    }

    public static final StoreDetailFetchErrorHandler INSTANCE = new StoreDetailFetchErrorHandler();
}
