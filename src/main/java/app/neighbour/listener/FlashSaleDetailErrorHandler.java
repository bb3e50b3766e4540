/*
 * Singleton OnError callback that forwards each ErrorInfo to the static
 * FlashSaleDetailActivity.showError and adds no handling of its own.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class FlashSaleDetailErrorHandler implements OnError {

  public static final FlashSaleDetailErrorHandler INSTANCE = new FlashSaleDetailErrorHandler();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    FlashSaleDetailActivity.showError(it);
  }

  /**
   * The private constructor makes the shared INSTANCE the only way to obtain this handler.
   */
  private FlashSaleDetailErrorHandler() {}
}
