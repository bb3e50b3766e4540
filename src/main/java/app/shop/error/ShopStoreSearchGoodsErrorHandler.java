/*
 * Passes each request error to onRequestError on the ShopStoreSearchGoodsFragment given at
 * construction, so each fragment needs its own handler holding a reference to it.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSearchGoodsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopStoreSearchGoodsErrorHandler implements OnError {
    public final ShopStoreSearchGoodsFragment fragment;

    public ShopStoreSearchGoodsErrorHandler(ShopStoreSearchGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onRequestError(errorInfo);
    }
}
