/*
 * A stateless OnError singleton that sends every ErrorInfo to
 * JingTePreferredActivity.showErrorMessage. The private constructor makes INSTANCE the one shared
 * object.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.JingTePreferredActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class JingTePreferredErrorHandler implements OnError {

    public final static JingTePreferredErrorHandler INSTANCE = new JingTePreferredErrorHandler();

    private JingTePreferredErrorHandler() {
    }

    @Override
    final public void onError(ErrorInfo errorInfo) throws Exception {
        JingTePreferredActivity.showErrorMessage(errorInfo);
    }
}
