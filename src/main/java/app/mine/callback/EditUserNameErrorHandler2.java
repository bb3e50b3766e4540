/*
 * A stateless singleton that forwards each ErrorInfo to the static
 * EditUserNameActivity.logErrorInfo.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserNameActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserNameErrorHandler2 implements OnError {
    public static final EditUserNameErrorHandler2 INSTANCE = new EditUserNameErrorHandler2();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private EditUserNameErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserNameActivity.logErrorInfo(errorInfo);
    }
}
