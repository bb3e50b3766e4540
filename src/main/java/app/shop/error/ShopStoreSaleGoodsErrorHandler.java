/*
 * Passes each request error to showError on the ShopStoreSaleGoodsFragment given at construction,
 * so each fragment needs its own handler holding a reference to it.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSaleGoodsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopStoreSaleGoodsErrorHandler implements OnError {
    public final ShopStoreSaleGoodsFragment fragment;

    public ShopStoreSaleGoodsErrorHandler(ShopStoreSaleGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.showError(errorInfo);
    }
}
