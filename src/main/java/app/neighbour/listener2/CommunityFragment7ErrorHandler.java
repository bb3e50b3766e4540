/*
 * Adapts CommunityFragment7's static throwErrorInfo to the OnError callback through one shared
 * INSTANCE, since no fragment is held; whatever that method throws leaves onError as the same
 * object.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.CommunityFragment7;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CommunityFragment7ErrorHandler implements OnError {
    public static final CommunityFragment7ErrorHandler INSTANCE = new CommunityFragment7ErrorHandler();

    private CommunityFragment7ErrorHandler(){}

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            CommunityFragment7.throwErrorInfo(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the throwable escapes with its real type, checked or
        // not, and is never wrapped.
        throw (T) thrown;
    }
}
