/*
 * Passes each error to the static EditUserInfoActivity.logError through one shared instance; the
 * private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoErrorHandler implements OnError {

    public static final EditUserInfoErrorHandler instance = new EditUserInfoErrorHandler();

    private EditUserInfoErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No activity reference is needed, so the instance keeps no state.
        EditUserInfoActivity.logError(errorInfo);
    }

}
