/*
 * Forwards each ErrorInfo to SmartXcPublicizeActivity.handleError. The class holds no state, so
 * its single INSTANCE is shared by all users.
 */
package app.propaganda.error;

import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class XcPublicizeErrorHandler implements OnError {

    public static final XcPublicizeErrorHandler INSTANCE = new XcPublicizeErrorHandler();

    private XcPublicizeErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // Failures raised inside handleError are not caught here and leave through the declared
        // throws Exception.
        SmartXcPublicizeActivity.handleError(errorInfo);
    }
}
