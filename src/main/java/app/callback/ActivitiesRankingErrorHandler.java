/*
 * Stateless error callback that hands each failed request's ErrorInfo straight to the static
 * ActivitiesRankingFragment.showError; the private constructor leaves INSTANCE as the only object
 * to share.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ActivitiesRankingFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class ActivitiesRankingErrorHandler implements OnError {
  public static final ActivitiesRankingErrorHandler INSTANCE = new ActivitiesRankingErrorHandler();

  private ActivitiesRankingErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ActivitiesRankingFragment.showError(info);
  }
}
