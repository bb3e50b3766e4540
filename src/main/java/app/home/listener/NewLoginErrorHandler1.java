/*
 * OnError that forwards each ErrorInfo to showError on the NewLoginActivity1 given at
 * construction. Unlike the singleton handlers, it keeps a reference to that activity instance.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewLoginErrorHandler1 implements OnError {
    public final NewLoginActivity1 activity;

    public NewLoginErrorHandler1(NewLoginActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        activity.showError(errorInfo);
    }
}
