/*
 * Passes each ErrorInfo to the static ShopDetailActivity.logErrorInfo, so the handler holds no
 * state and one shared INSTANCE serves every subscription.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopDetailErrorHandler2 implements OnError {

    public static final ShopDetailErrorHandler2 INSTANCE = new ShopDetailErrorHandler2();

    private ShopDetailErrorHandler2() {

    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        ShopDetailActivity.logErrorInfo(error);
    }
}
