/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static ShopDetailActivity.logErrorInfoAlt.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopDetailErrorHandler implements OnError {

    private ShopDetailErrorHandler() {}

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopDetailActivity.logErrorInfoAlt(error);
    }

    public static final ShopDetailErrorHandler INSTANCE = new ShopDetailErrorHandler();
}
