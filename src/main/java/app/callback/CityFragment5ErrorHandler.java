/*
 * Singleton error callback that routes each failure's ErrorInfo to the static
 * ICityFragment5.showErrorToast; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityFragment5ErrorHandler implements OnError {
  public static final CityFragment5ErrorHandler INSTANCE = new CityFragment5ErrorHandler();

  private CityFragment5ErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ICityFragment5.showErrorToast(info);
  }
}
