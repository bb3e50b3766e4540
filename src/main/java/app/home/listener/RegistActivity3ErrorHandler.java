/*
 * Stateless OnError callback for registration that forwards every error to the static
 * RegistActivity3.logError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.RegistActivity3;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 注册
 */
public final class RegistActivity3ErrorHandler implements OnError  {

    /**
     * One shared instance is enough because no state is kept.
     */
    public static final RegistActivity3ErrorHandler INSTANCE = new RegistActivity3ErrorHandler();

    private RegistActivity3ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        RegistActivity3.logError(error);
    }
}
