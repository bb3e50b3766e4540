/*
 * Singleton error consumer for the epidemic report screen: both accept overloads delegate to the
 * shared OnErrorKt.accept helper and pass this handler along, while onError hands its ErrorInfo
 * straight to EpidemicReportActivity.logError.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

import app.common.rx.OnErrorKt;

public final class EpidemicReportErrorHandler implements OnError {
    /**
     * The private constructor below keeps this the only instance.
     */
    public static final EpidemicReportErrorHandler INSTANCE = new EpidemicReportErrorHandler();

    @Override
    public void accept(Object t) throws Throwable {
        OnErrorKt.accept(this, t);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorKt.accept(this, e);
    }

    private EpidemicReportErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EpidemicReportActivity.logError(errorInfo);
    }
}
