/*
 * Passes each error to the static EditUserNameActivity.logErrorMessage through one shared
 * instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserNameActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserNameSubmitErrorHandler implements OnError {

    public static final EditUserNameSubmitErrorHandler instance = new EditUserNameSubmitErrorHandler();

    private EditUserNameSubmitErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
       // No activity reference is needed, so the instance keeps no state.
       EditUserNameActivity.logErrorMessage(errorInfo);
    }

}
