/*
 * Stateless OnError singleton that forwards each ErrorInfo to InputPersonInfoActivity.handleError.
 * The private constructor leaves INSTANCE as the only instance callers can pass.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.InputPersonInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class InputPersonInfoErrorHandler implements OnError {
    public static final InputPersonInfoErrorHandler INSTANCE = new InputPersonInfoErrorHandler();

    private InputPersonInfoErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        InputPersonInfoActivity.handleError(errorInfo);
    }
}
