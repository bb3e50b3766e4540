package app.home.listener;

import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 添加房屋-获取用户id错误处理
 */
public final class ResidentIdErrorHandler implements OnError {

    /**
     * Stateless shared instance; each error is only passed to AddHouseActivity5.logRequestError.
     */
    public static final ResidentIdErrorHandler INSTANCE = new ResidentIdErrorHandler();

    private ResidentIdErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        AddHouseActivity5.logRequestError(error);
    }
}
