/*
 * Passes each error to the static EditUserInfoActivity3.logErrorDetail through one shared
 * instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity3;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfo3ErrorHandler implements OnError {

    public static final EditUserInfo3ErrorHandler instance = new EditUserInfo3ErrorHandler();

    private EditUserInfo3ErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        // No activity reference is needed, so the instance keeps no state.
        EditUserInfoActivity3.logErrorDetail(errorInfo);
    }

}
