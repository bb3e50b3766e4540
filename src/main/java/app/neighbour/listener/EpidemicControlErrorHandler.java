/*
 * Singleton OnError callback that passes each ErrorInfo it receives straight to the static
 * EpidemicControlActivity.showError and does nothing else.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class EpidemicControlErrorHandler implements OnError {

  public static final EpidemicControlErrorHandler INSTANCE = new EpidemicControlErrorHandler();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    EpidemicControlActivity.showError(it);
  }

  /**
   * The private constructor leaves INSTANCE as the only way to get this handler.
   */
  private EpidemicControlErrorHandler() {}
}
