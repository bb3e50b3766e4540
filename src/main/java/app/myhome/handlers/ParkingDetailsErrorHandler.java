/*
 * A singleton OnError callback that forwards each ErrorInfo to ParkingDetailsActivity.showError.
 * The private constructor keeps INSTANCE as the only instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.ParkingDetailsActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ParkingDetailsErrorHandler implements OnError {

    public static final ParkingDetailsErrorHandler INSTANCE = new ParkingDetailsErrorHandler();

    private ParkingDetailsErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        ParkingDetailsActivity.showError(info);
    }

}
