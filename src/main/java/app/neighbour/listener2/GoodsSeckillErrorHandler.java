/*
 * Passes each ErrorInfo to onRefreshError on the GoodsSeckillFragment held by this instance;
 * anything that call throws, Errors and checked exceptions included, leaves onError unchanged and
 * unwrapped.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.GoodsSeckillFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GoodsSeckillErrorHandler implements OnError {
    public final GoodsSeckillFragment fragment;

    public GoodsSeckillErrorHandler(GoodsSeckillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            fragment.onRefreshError(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure this is a plain throw of the original object, so its class and stack trace
        // survive.
        throw (T) thrown;
    }
}
