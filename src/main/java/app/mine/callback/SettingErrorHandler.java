/*
 * Passes each error to the static SettingActivity.showErrorToast through one shared instance; the
 * private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SettingErrorHandler implements OnError {

    public static final SettingErrorHandler instance = new SettingErrorHandler();

    private SettingErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No activity reference is needed, so the instance keeps no state.
        SettingActivity.showErrorToast(errorInfo);
    }

}
