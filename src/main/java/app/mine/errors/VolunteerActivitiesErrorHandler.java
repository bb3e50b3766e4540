/*
 * Forwards every ErrorInfo untouched to the static MineVolunteerActivitiesFragment.showError.
 * Because the handler has no fields, all callers share the single INSTANCE created at class
 * initialization.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineVolunteerActivitiesFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerActivitiesErrorHandler implements OnError {
    /**
     * Built in the static initializer. The private constructor rules out any other instance.
     */
    public static final VolunteerActivitiesErrorHandler INSTANCE;

    private VolunteerActivitiesErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        MineVolunteerActivitiesFragment.showError(it);
    }

    static {
        VolunteerActivitiesErrorHandler instance = new VolunteerActivitiesErrorHandler();
        INSTANCE = instance;
    }
}
