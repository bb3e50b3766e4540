/*
 * Sends each ErrorInfo to RecommendFragment1's static logError through one shared INSTANCE,
 * keeping no fragment reference; a throwable from logError propagates out of onError as the same
 * object.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.RecommendFragment1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RecommendFragment1ErrorHandler implements OnError {
    public static final RecommendFragment1ErrorHandler INSTANCE = new RecommendFragment1ErrorHandler();

    private RecommendFragment1ErrorHandler(){}

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            RecommendFragment1.logError(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
