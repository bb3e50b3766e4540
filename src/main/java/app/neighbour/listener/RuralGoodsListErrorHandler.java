/*
 * Stateless OnError whose shared INSTANCE sends every error to RuralGoodsListActivity.showError.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.RuralGoodsListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralGoodsListErrorHandler implements OnError {
    public static final RuralGoodsListErrorHandler INSTANCE = new RuralGoodsListErrorHandler();

    /**
     * Private, so INSTANCE is the only object.
     */
    private RuralGoodsListErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        RuralGoodsListActivity.showError(errorInfo);
    }
}
