/*
 * Binds OnError to NeighbourFragment6's static handleError through a single INSTANCE with a
 * private constructor; every throwable raised by handleError is rethrown from onError as the same
 * object.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.NeighbourFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NeighbourFragment6ErrorHandler implements OnError {
    public static final NeighbourFragment6ErrorHandler INSTANCE = new NeighbourFragment6ErrorHandler();

    private NeighbourFragment6ErrorHandler(){}

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            NeighbourFragment6.handleError(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked throwables pass without wrapping and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
