/*
 * OnError that forwards each ErrorInfo to showErrorMessage on the NewLoginActivity given at
 * construction. Unlike the singleton handlers, it keeps a reference to that activity instance.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.NewLoginActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewLoginErrorHandler implements OnError {
    public final NewLoginActivity activity;

    public NewLoginErrorHandler(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        activity.showErrorMessage(errorInfo);
    }
}
