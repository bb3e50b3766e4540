/*
 * Singleton error callback that routes each failure's ErrorInfo to the static
 * ICity6Fragment.logRequestError; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityFragment6ErrorHandler implements OnError {
  public static final CityFragment6ErrorHandler INSTANCE = new CityFragment6ErrorHandler();

  private CityFragment6ErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ICity6Fragment.logRequestError(info);
  }
}
