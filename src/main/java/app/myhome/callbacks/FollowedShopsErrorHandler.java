/*
 * Passes every error it receives to the static FollowedShopsFragment.showError. The private
 * constructor makes INSTANCE the only object, and since the class has no fields that one object is
 * shared by all callers.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.myhome.fragment.FollowedShopsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class FollowedShopsErrorHandler implements OnError {
    private FollowedShopsErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        FollowedShopsFragment.showError(error);
    }

    public static final FollowedShopsErrorHandler INSTANCE = new FollowedShopsErrorHandler();
}
