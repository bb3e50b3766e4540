package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MineActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * This is a stateless singleton, separate from MineActivity5ErrorHandler. It routes errors to
 * MineActivity5.showIntegralLevelError instead.
 */
public final class MineActivity5AltErrorHandler implements OnError {
    public static final MineActivity5AltErrorHandler INSTANCE = new MineActivity5AltErrorHandler();

    private MineActivity5AltErrorHandler() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MineActivity5.showIntegralLevelError(errorInfo);
    }
}
