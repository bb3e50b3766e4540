/*
 * Stateless OnError callback that passes every error to the static AddHouseActivity.logError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.AddHouseActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 添加房屋-错误处理
 */
public final class AddHouseErrorListener implements OnError {

    /**
     * Shared instance; with no fields, one object serves all callers.
     */
    public static final AddHouseErrorListener INSTANCE = new AddHouseErrorListener();

    private AddHouseErrorListener() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        AddHouseActivity.logError(error);
    }
}
