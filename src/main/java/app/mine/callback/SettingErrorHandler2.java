/*
 * Stateless singleton OnError that forwards each ErrorInfo to the static
 * SettingActivity.showErrorMessage.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SettingErrorHandler2 implements OnError {
    public static final SettingErrorHandler2 INSTANCE = new SettingErrorHandler2();

    /**
     * The constructor is private so INSTANCE stays the only object, and there is no state to vary
     * between uses.
     */
    private SettingErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        SettingActivity.showErrorMessage(errorInfo);
    }
}
