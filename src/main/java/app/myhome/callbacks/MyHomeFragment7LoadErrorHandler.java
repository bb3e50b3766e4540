/*
 * Passes every error to the static MyHomeFragment7.handleLoadError, keeping load failures apart
 * from the plain and reload handlers. The private constructor leaves INSTANCE as the only object,
 * shared by every caller.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment7;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyHomeFragment7LoadErrorHandler implements OnError {
    private MyHomeFragment7LoadErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        MyHomeFragment7.handleLoadError(error);
    }

    public static final MyHomeFragment7LoadErrorHandler INSTANCE = new MyHomeFragment7LoadErrorHandler();
}
