/*
 * Sends each error to the static BeforeShopStoreActivity.showError, so the handler holds no state
 * and one shared INSTANCE serves every caller.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.BeforeShopStoreActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BeforeShopStoreSingletonErrorHandler implements OnError {

    public static final BeforeShopStoreSingletonErrorHandler INSTANCE = new BeforeShopStoreSingletonErrorHandler();

    /**
     * Private, so callers must use INSTANCE.
     */
    private BeforeShopStoreSingletonErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        BeforeShopStoreActivity.showError(error);
    }
}
