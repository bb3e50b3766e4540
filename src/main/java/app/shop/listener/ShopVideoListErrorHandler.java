/*
 * Sends each ErrorInfo to showError on the ShopVideoListActivity given at construction, so each
 * handler is bound to that one activity instance.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopVideoListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopVideoListErrorHandler implements OnError {

    public final ShopVideoListActivity activity;

    public ShopVideoListErrorHandler(ShopVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.showError(error);
    }
}
