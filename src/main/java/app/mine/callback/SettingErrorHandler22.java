/*
 * Stateless singleton OnError that routes each ErrorInfo to SettingActivity.showErrorDialog rather
 * than showErrorMessage.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SettingErrorHandler22 implements OnError {
    public static final SettingErrorHandler22 INSTANCE = new SettingErrorHandler22();

    private SettingErrorHandler22() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from showErrorDialog propagate out of onError unchanged, and no local
        // handling wraps the call.
        SettingActivity.showErrorDialog(errorInfo);
    }
}
