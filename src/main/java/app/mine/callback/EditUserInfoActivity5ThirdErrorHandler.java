/*
 * A stateless singleton that hands each ErrorInfo to the static
 * EditUserInfoActivity5.logLoadError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EditUserInfoActivity5ThirdErrorHandler implements OnError {
    public static final EditUserInfoActivity5ThirdErrorHandler INSTANCE = new EditUserInfoActivity5ThirdErrorHandler();

    private EditUserInfoActivity5ThirdErrorHandler() {
    }

    /**
     * The target is static, so no activity reference is kept and one INSTANCE serves every
     * subscription.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        EditUserInfoActivity5.logLoadError(errorInfo);
    }
}
