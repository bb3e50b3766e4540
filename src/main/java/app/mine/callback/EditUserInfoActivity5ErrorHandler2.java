/*
 * A stateless singleton that forwards each ErrorInfo to the static
 * EditUserInfoActivity5.showErrorToast, while its two siblings send the same type to
 * logUpdateError and logLoadError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoActivity5ErrorHandler2 implements OnError {
    public static final EditUserInfoActivity5ErrorHandler2 INSTANCE = new EditUserInfoActivity5ErrorHandler2();

    private EditUserInfoActivity5ErrorHandler2() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserInfoActivity5.showErrorToast(errorInfo);
    }
}
