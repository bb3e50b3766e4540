/*
 * Stateless OnError callback for the visitor record screen that forwards every error to the static
 * HomeVisitorRecordActivity.ignoreSearchError.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.HomeVisitorRecordActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 *   Description : 访客记录-错误处理
 */
public final class HomeVisitorRecordSkipHandler implements OnError {

    /**
     * A single instance is shared because the handler has no fields.
     */
    public static final HomeVisitorRecordSkipHandler INSTANCE = new HomeVisitorRecordSkipHandler();

    private HomeVisitorRecordSkipHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        HomeVisitorRecordActivity.ignoreSearchError(error);
    }

}
