/*
 * Passes every error to the static MyHomeFragment7.handleReloadError, keeping reload failures
 * apart from the plain and load handlers. The private constructor leaves INSTANCE as the only
 * object, shared by every caller.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment7;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyHomeFragment7ReloadErrorHandler implements OnError {
    private MyHomeFragment7ReloadErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        MyHomeFragment7.handleReloadError(error);
    }

    public static final MyHomeFragment7ReloadErrorHandler INSTANCE = new MyHomeFragment7ReloadErrorHandler();
}
