/*
 * Error callback that forwards every ErrorInfo to showError on the group-buy order activity given
 * to its constructor; anything showError throws propagates out of onError.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.PlaceAnGroupBuyOrderActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GroupBuyOrderActivityErrorHandler implements OnError {
    public final PlaceAnGroupBuyOrderActivity activity;
    @Override
    public final void onError(ErrorInfo error) throws Exception {
        this.activity.showError(error);
    }
    public GroupBuyOrderActivityErrorHandler(PlaceAnGroupBuyOrderActivity activity) {
        this.activity = activity;
    }
}
