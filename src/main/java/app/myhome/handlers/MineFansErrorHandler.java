/*
 * A singleton OnError callback that forwards each ErrorInfo to MineFansActivity.showError. The
 * private constructor keeps INSTANCE as the only instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.MineFansActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFansErrorHandler implements OnError {

    public static final MineFansErrorHandler INSTANCE = new MineFansErrorHandler();

    private MineFansErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        MineFansActivity.showError(info);
    }

}
