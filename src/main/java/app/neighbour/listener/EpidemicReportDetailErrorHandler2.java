/*
 * Stateless error callback exposed as one INSTANCE behind a private constructor; each ErrorInfo
 * goes straight to EpidemicReportDetailActivity.logErrorInfoAsync, and any exception from that
 * call propagates through the throws clause.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EpidemicReportDetailErrorHandler2 implements OnError {

    public static final EpidemicReportDetailErrorHandler2 INSTANCE = new EpidemicReportDetailErrorHandler2();

    private EpidemicReportDetailErrorHandler2() {
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        EpidemicReportDetailActivity.logErrorInfoAsync(error);
    }
}
