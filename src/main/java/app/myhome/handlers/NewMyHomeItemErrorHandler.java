/*
 * A singleton OnError callback that forwards each ErrorInfo to NewMyHomeItemActivity.showError.
 * The private constructor keeps INSTANCE as the only instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.NewMyHomeItemActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewMyHomeItemErrorHandler implements OnError {

    public static final NewMyHomeItemErrorHandler INSTANCE = new NewMyHomeItemErrorHandler();

    private NewMyHomeItemErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        NewMyHomeItemActivity.showError(info);
    }

}
