/*
 * Stateless singleton OnError that forwards each ErrorInfo to the static
 * MyLevelActivity.handleLevelSetError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MyLevelActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyLevelErrorHandler implements OnError {
    /**
     * The private constructor keeps this the only instance, and one instance is enough because the
     * class holds no state.
     */
    public static final MyLevelErrorHandler INSTANCE = new MyLevelErrorHandler();

    private MyLevelErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MyLevelActivity.handleLevelSetError(errorInfo);
    }
}
