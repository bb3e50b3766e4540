/*
 * A stateless singleton that forwards each ErrorInfo to the static MyHouseListActivity4.logError
 * and keeps no other state.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyHouseListErrorHandler implements OnError {
    public static final MyHouseListErrorHandler INSTANCE = new MyHouseListErrorHandler();

    private MyHouseListErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MyHouseListActivity4.logError(errorInfo);
    }
}
