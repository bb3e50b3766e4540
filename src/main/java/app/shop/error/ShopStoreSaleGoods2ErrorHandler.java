/*
 * Passes each request error to onRequestError on the ShopStoreSaleGoodsFragment2 given at
 * construction, so each fragment needs its own handler holding a reference to it.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSaleGoodsFragment2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ShopStoreSaleGoods2ErrorHandler implements OnError {
    public final ShopStoreSaleGoodsFragment2 fragment;

    public ShopStoreSaleGoods2ErrorHandler(ShopStoreSaleGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onRequestError(errorInfo);
    }
}
