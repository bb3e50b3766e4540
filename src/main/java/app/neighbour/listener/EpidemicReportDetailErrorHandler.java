/*
 * Passes every error it receives to the static EpidemicReportDetailActivity.logErrorInfo. The
 * private constructor leaves INSTANCE as the only object, and with no fields it is shared by every
 * caller.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EpidemicReportDetailErrorHandler implements OnError {
    private EpidemicReportDetailErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        EpidemicReportDetailActivity.logErrorInfo(error);
    }

    public static final EpidemicReportDetailErrorHandler INSTANCE = new EpidemicReportDetailErrorHandler();
}
