/*
 * A stateless OnError singleton that routes each ErrorInfo to
 * VolunteerService2Activity.showStylesError. This separates styles failures from the activities
 * handler, which calls showActivitiesError.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerService2ErrorHandler2 implements OnError {
    public final static VolunteerService2ErrorHandler2 INSTANCE = new VolunteerService2ErrorHandler2();

    private VolunteerService2ErrorHandler2() {

    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        VolunteerService2Activity.showStylesError(errorInfo);
    }
}
