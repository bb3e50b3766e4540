/*
 * An OnError adapter that holds a single RuralAchievementDisplayActivity and passes each ErrorInfo
 * to its showError. A new instance is needed for each activity.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.RuralAchievementDisplayActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralAchievementErrorHandler implements OnError {
    public final RuralAchievementDisplayActivity activity;

    public RuralAchievementErrorHandler(RuralAchievementDisplayActivity activity){
        this.activity = activity;
    }

    @Override
    final public void onError(ErrorInfo errorInfo) throws Exception {
        activity.showError(errorInfo);
    }
}
