/*
 * A stateless OnError singleton that routes each ErrorInfo to
 * VolunteerService2Activity.showActivitiesError. This keeps activity-list failures apart from the
 * styles handler, which uses showStylesError.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerService2ErrorHandler implements OnError {
    public final static VolunteerService2ErrorHandler INSTANCE = new VolunteerService2ErrorHandler();

    private VolunteerService2ErrorHandler() {

    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        VolunteerService2Activity.showActivitiesError(errorInfo);
    }
}
