/*
 * Passes each error to the static EditUserNameActivity.ignoreError through one shared instance;
 * the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserNameActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserNameErrorHandler implements OnError {

    public static final EditUserNameErrorHandler instance = new EditUserNameErrorHandler();

    private EditUserNameErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No activity reference is needed, so the instance keeps no state.
        EditUserNameActivity.ignoreError(errorInfo);
    }

}
