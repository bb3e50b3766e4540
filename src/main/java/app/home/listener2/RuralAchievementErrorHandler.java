/*
 * OnError adapter bound to one RuralAchievementDisplayFragment. It holds that fragment and
 * forwards each error to the fragment's instance onError, so each fragment needs its own handler.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.RuralAchievementDisplayFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralAchievementErrorHandler implements OnError {
    public final RuralAchievementDisplayFragment fragment;

    public RuralAchievementErrorHandler(RuralAchievementDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onError(errorInfo);
    }
}
