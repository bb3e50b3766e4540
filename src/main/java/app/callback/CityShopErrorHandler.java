/*
 * Singleton error callback that routes each failure's ErrorInfo to the static
 * CityShopFragment2.showError; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.CityShopFragment2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityShopErrorHandler implements OnError {
  public static final CityShopErrorHandler INSTANCE = new CityShopErrorHandler();

  private CityShopErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    CityShopFragment2.showError(info);
  }
}
