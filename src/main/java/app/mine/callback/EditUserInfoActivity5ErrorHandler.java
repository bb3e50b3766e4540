/*
 * Stateless OnError whose shared instance passes each ErrorInfo to the static
 * EditUserInfoActivity5.ignoreError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoActivity5ErrorHandler implements OnError {
    public static final EditUserInfoActivity5ErrorHandler INSTANCE = new EditUserInfoActivity5ErrorHandler();

    /**
     * The constructor is private, which keeps INSTANCE the only object; callers reference the
     * field instead of constructing one.
     */
    private EditUserInfoActivity5ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserInfoActivity5.ignoreError(errorInfo);
    }
}
