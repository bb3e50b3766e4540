/*
 * A stateless singleton whose onError passes the ErrorInfo straight to the static
 * EditUserInfoActivity.ignoreError, doing nothing before or after that call.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoErrorHandler2 implements OnError {
    public static final EditUserInfoErrorHandler2 INSTANCE = new EditUserInfoErrorHandler2();

    private EditUserInfoErrorHandler2() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserInfoActivity.ignoreError(errorInfo);
    }
}
