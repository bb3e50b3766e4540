/*
 * Error callback bound to one MineHobbiesDynamicDetailActivity, which passes each ErrorInfo to
 * that activity's showError instance method.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MineHobbiesDynamicDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineHobbiesDynamicDetailErrorHandler implements OnError {
    /**
     * The activity is held per instance rather than as a shared singleton, because the target
     * method belongs to a specific activity.
     */
    public final MineHobbiesDynamicDetailActivity activity;

    public MineHobbiesDynamicDetailErrorHandler(MineHobbiesDynamicDetailActivity mineHobbiesDynamicDetailActivity) {
        this.activity = mineHobbiesDynamicDetailActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        activity.showError(errorInfo);
    }
}
