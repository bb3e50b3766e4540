/*
 * Stateless OnError whose shared INSTANCE forwards every error to
 * GoodsSeckillActivity.showErrorMsg.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GoodsSeckillErrorHandler implements OnError {
    public static final GoodsSeckillErrorHandler INSTANCE = new GoodsSeckillErrorHandler();

    /**
     * Private, so INSTANCE stays the only object.
     */
    private GoodsSeckillErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        GoodsSeckillActivity.showErrorMsg(errorInfo);
    }
}
