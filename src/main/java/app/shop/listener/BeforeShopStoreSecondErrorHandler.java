/*
 * Passes each ErrorInfo from a failed refresh request to onRefreshError on the
 * BeforeShopStoreActivity given at construction.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.BeforeShopStoreActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BeforeShopStoreSecondErrorHandler implements OnError {

    /**
     * Set once in the constructor; if it is null, onError throws a NullPointerException when
     * called.
     */
    public final BeforeShopStoreActivity activity;

    public BeforeShopStoreSecondErrorHandler(BeforeShopStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.onRefreshError(error);
    }
}
