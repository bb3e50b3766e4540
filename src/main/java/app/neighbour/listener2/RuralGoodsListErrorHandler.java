/*
 * Forwards each ErrorInfo to showError on the RuralGoodsListFragment held since construction, one
 * handler per fragment; any throwable from that call reaches the caller as the same object.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.RuralGoodsListFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralGoodsListErrorHandler implements OnError {
    public final RuralGoodsListFragment fragment;

    public RuralGoodsListErrorHandler(RuralGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            fragment.showError(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, the throwable leaves with its real type and stack trace,
        // never wrapped.
        throw (T) thrown;
    }
}
