/*
 * Stateless OnError callback that passes every request error to the static
 * AddHouseActivity5.logRequestError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 添加房屋-错误处理
 */
public final class AddHouseErrorHandler implements OnError {

    /**
     * One shared instance is enough because no state is kept; the private constructor prevents
     * others.
     */
    public static final AddHouseErrorHandler INSTANCE = new AddHouseErrorHandler();

    private AddHouseErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        AddHouseActivity5.logRequestError(error);
    }
}
