/*
 * Singleton OnError callback that forwards each ErrorInfo to the static
 * RuralVitalizationDetailActivity.toastError. It behaves the same as
 * RuralVitalizationDetailErrorHandler.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class RuralVitalizationDetailDefaultErrorHandler implements OnError {

  public static final RuralVitalizationDetailDefaultErrorHandler INSTANCE =
      new RuralVitalizationDetailDefaultErrorHandler();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    RuralVitalizationDetailActivity.toastError(it);
  }

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private RuralVitalizationDetailDefaultErrorHandler() {}
}
