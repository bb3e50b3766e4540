/*
 * Shared, stateless error callback; its private constructor leaves INSTANCE as the one object, and
 * onError passes every ErrorInfo to the static PlaceAnGroupBuyOrderActivity.ignoreError.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.PlaceAnGroupBuyOrderActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GroupBuyOrderErrorHandler implements OnError {
    private GroupBuyOrderErrorHandler() {}
    @Override
    public final void onError(ErrorInfo error) throws Exception {
        PlaceAnGroupBuyOrderActivity.ignoreError(error);
    }
    public static final GroupBuyOrderErrorHandler INSTANCE = new GroupBuyOrderErrorHandler();
}
