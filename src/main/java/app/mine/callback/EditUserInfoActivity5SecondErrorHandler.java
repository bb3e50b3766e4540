/*
 * A stateless singleton that passes each ErrorInfo to the static
 * EditUserInfoActivity5.logUpdateError. Because onError declares throws Exception, anything that
 * method throws reaches the caller.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoActivity5SecondErrorHandler implements OnError {
    public static final EditUserInfoActivity5SecondErrorHandler INSTANCE = new EditUserInfoActivity5SecondErrorHandler();

    private EditUserInfoActivity5SecondErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserInfoActivity5.logUpdateError(errorInfo);
    }
}
