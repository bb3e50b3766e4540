/*
 * Connects the OnError callback to GroupShopContainFragment's static showErrorMessage through a
 * single INSTANCE, so no fragment reference is kept; a throwable from that method leaves onError
 * as the same object.
 */
package app.neighbour.listener2;

import com.galdara.smarttravel.module.neighbour.fragment.GroupShopContainFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GroupShopContainErrorHandler implements OnError {
    public static final GroupShopContainErrorHandler INSTANCE = new GroupShopContainErrorHandler();

    private GroupShopContainErrorHandler(){}

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        try {
            GroupShopContainFragment.showErrorMessage(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast disappears at runtime, so the thrown object keeps its own type and is
        // never wrapped.
        throw (T) thrown;
    }
}
