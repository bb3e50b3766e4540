/*
 * Stateless OnError callback that forwards each ErrorInfo to the static
 * RuralInfoFragment.handleError; the private constructor leaves INSTANCE as its one shared object.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.RuralInfoFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralInfoErrorHandler implements OnError {
    public static final RuralInfoErrorHandler INSTANCE = new RuralInfoErrorHandler();

    private RuralInfoErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        RuralInfoFragment.handleError(error);
    }
}
