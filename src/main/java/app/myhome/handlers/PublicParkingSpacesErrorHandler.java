/*
 * A singleton OnError callback that forwards each ErrorInfo it receives to
 * PublicParkingSpacesActivity.showError. The private constructor keeps INSTANCE as the only
 * instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.PublicParkingSpacesActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PublicParkingSpacesErrorHandler implements OnError {

    public static final PublicParkingSpacesErrorHandler INSTANCE = new PublicParkingSpacesErrorHandler();

    private PublicParkingSpacesErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        PublicParkingSpacesActivity.showError(info);
    }

}
