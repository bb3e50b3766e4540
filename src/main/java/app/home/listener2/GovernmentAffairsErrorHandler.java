/*
 * Stateless OnError callback that hands each ErrorInfo to the static
 * NewHomeGovernmentAffairsFragment.handleError and lets any exception from it propagate; the
 * private constructor leaves INSTANCE as the single shared object.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GovernmentAffairsErrorHandler implements OnError {
    public static final GovernmentAffairsErrorHandler INSTANCE = new GovernmentAffairsErrorHandler();

    private GovernmentAffairsErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        NewHomeGovernmentAffairsFragment.handleError(error);
    }
}
