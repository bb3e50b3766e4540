/*
 * Stateless singleton OnError whose onError passes the ErrorInfo straight to the static
 * MyLevelActivity.handleLevelInfoError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MyLevelActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyLevelErrorHandler2 implements OnError {
    public static final MyLevelErrorHandler2 INSTANCE = new MyLevelErrorHandler2();

    private MyLevelErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from the target are not caught here and propagate out of onError.
        MyLevelActivity.handleLevelInfoError(errorInfo);
    }
}
