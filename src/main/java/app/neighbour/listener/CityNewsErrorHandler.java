/*
 * Stateless error callback: the single shared INSTANCE passes each ErrorInfo it receives to
 * ICityNewsDetailActivity.showErrorMsg, so one object serves every request.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityNewsErrorHandler implements OnError {

    public static final CityNewsErrorHandler INSTANCE = new CityNewsErrorHandler();

    private CityNewsErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        ICityNewsDetailActivity.showErrorMsg(error);
    }
}
