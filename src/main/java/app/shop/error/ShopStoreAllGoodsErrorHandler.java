/*
 * Passes each request error to showRequestError on the ShopStoreAllGoodsFragment given at
 * construction, so each fragment needs its own handler holding a reference to it.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.ShopStoreAllGoodsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopStoreAllGoodsErrorHandler implements OnError {
    public final ShopStoreAllGoodsFragment fragment;

    public ShopStoreAllGoodsErrorHandler(ShopStoreAllGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.showRequestError(errorInfo);
    }
}
