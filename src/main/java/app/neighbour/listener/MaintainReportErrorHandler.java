/*
 * Passes every error it receives to the static MaintainReportActivity.showErrorInfo. The private
 * constructor leaves INSTANCE as the only object, and with no fields it is shared by every caller.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.MaintainReportActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MaintainReportErrorHandler implements OnError {
    private MaintainReportErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        MaintainReportActivity.showErrorInfo(error);
    }

    public static final MaintainReportErrorHandler INSTANCE = new MaintainReportErrorHandler();
}
