/*
 * Singleton OnError callback that passes each ErrorInfo to the static
 * PlaceAnOrderActivity.ignoreError and does nothing more itself.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.PlaceAnOrderActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PlaceAnOrderErrorHandler implements OnError {

  public static final PlaceAnOrderErrorHandler INSTANCE = new PlaceAnOrderErrorHandler();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    PlaceAnOrderActivity.ignoreError(it);
  }

  /**
   * The private constructor keeps the shared INSTANCE as the only instance.
   */
  private PlaceAnOrderErrorHandler() {}
}
