/*
 * A stateless singleton that sends every ErrorInfo to the static MineActivity5.showUserInfoError.
 * MineActivity5AltErrorHandler is a separate singleton that routes to showIntegralLevelError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MineActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineActivity5ErrorHandler implements OnError {
    public static final MineActivity5ErrorHandler INSTANCE = new MineActivity5ErrorHandler();

    private MineActivity5ErrorHandler() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MineActivity5.showUserInfoError(errorInfo);
    }
}
