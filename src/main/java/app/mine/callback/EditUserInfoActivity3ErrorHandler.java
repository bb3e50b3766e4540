/*
 * Stateless OnError that routes each ErrorInfo to the static EditUserInfoActivity3.ignoreErrorInfo
 * through one shared instance.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity3;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoActivity3ErrorHandler implements OnError {
    public static final EditUserInfoActivity3ErrorHandler INSTANCE =
            new EditUserInfoActivity3ErrorHandler();

    private EditUserInfoActivity3ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The error is passed on unchanged, so what happens to it depends only on ignoreErrorInfo.
        EditUserInfoActivity3.ignoreErrorInfo(errorInfo);
    }
}
