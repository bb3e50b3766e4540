/*
 * Passes each error to onRequestError on the RuralXZNZListActivity given at construction. Unlike
 * the singleton handlers, each instance is bound to one activity object.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.RuralXZNZListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralXZNZListErrorHandler implements OnError {
    public RuralXZNZListErrorHandler(
            RuralXZNZListActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        activity.onRequestError(error);
    }

    public final RuralXZNZListActivity activity;
}
