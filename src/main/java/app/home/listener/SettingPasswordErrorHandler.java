/*
 * Error callback bound to one SettingPasswordActivity: each instance keeps the activity it was
 * given and passes every ErrorInfo from a request pipeline to that activity's showError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SettingPasswordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SettingPasswordErrorHandler implements OnError{

    public final SettingPasswordActivity activity;

    public SettingPasswordErrorHandler(SettingPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.activity.showError(errorInfo);
    }
}
