/*
 * Passes every ErrorInfo as received to the static MyCityVipFragment.showError. It keeps no state,
 * so the single INSTANCE is shared by all users.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MyCityVipFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyCityVipErrorHandler implements OnError {
    /**
     * Created once in the static initializer. The private constructor prevents further instances.
     */
    public static final MyCityVipErrorHandler INSTANCE;

    private MyCityVipErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        MyCityVipFragment.showError(it);
    }

    static {
        MyCityVipErrorHandler instance = new MyCityVipErrorHandler();
        INSTANCE = instance;
    }
}
