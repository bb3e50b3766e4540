/*
 * Stateless singleton OnError that forwards every error to
 * NewHomeGovernmentAffairsFragment.onGovernmentAffairsError. The private constructor leaves
 * INSTANCE as the only object, and anything the callee throws propagates out of onError.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GovernmentAffairsErrorHandler2 implements OnError {
    public static final GovernmentAffairsErrorHandler2 INSTANCE = new GovernmentAffairsErrorHandler2();

    private GovernmentAffairsErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        NewHomeGovernmentAffairsFragment.onGovernmentAffairsError(errorInfo);
    }
}
