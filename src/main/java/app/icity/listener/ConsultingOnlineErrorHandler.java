/*
 * A shared, stateless OnError singleton. It routes every ErrorInfo to
 * ConsultingOnlineActivity.logErrorInfo, and its private constructor keeps INSTANCE as the only
 * instance.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ConsultingOnlineErrorHandler implements OnError {

    public final static ConsultingOnlineErrorHandler INSTANCE = new ConsultingOnlineErrorHandler();

    private ConsultingOnlineErrorHandler() {

    }

    @Override
    final public void onError(ErrorInfo errorInfo) throws Exception {
        ConsultingOnlineActivity.logErrorInfo(errorInfo);
    }
}
