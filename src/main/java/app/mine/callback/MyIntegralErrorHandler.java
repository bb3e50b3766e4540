/*
 * Passes each error to the static MyIntegralActivity.logError through one shared instance; the
 * private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MyIntegralActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyIntegralErrorHandler implements OnError {

    public static final MyIntegralErrorHandler instance = new MyIntegralErrorHandler();

    private MyIntegralErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No activity reference is needed, so the instance keeps no state.
        MyIntegralActivity.logError(errorInfo);
    }
}
