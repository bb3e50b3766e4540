/*
 * Unlike the singleton handlers, it keeps its PlaceAnOrderActivity and passes each error to that
 * instance's handleSubmitError, so each activity needs its own handler.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.PlaceAnOrderActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PlaceOrderErrorHandler implements OnError {
    public final PlaceAnOrderActivity activity;

    public PlaceOrderErrorHandler(PlaceAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.handleSubmitError(errorInfo);
    }
}
