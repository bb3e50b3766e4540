/*
 * A singleton OnError callback that forwards each ErrorInfo to
 * MineFollowActivity.showErrorMessage. The private constructor keeps INSTANCE as the only
 * instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.MineFollowActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFollowErrorHandler implements OnError {

    public static final MineFollowErrorHandler INSTANCE = new MineFollowErrorHandler();

    private MineFollowErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        MineFollowActivity.showErrorMessage(info);
    }

}
