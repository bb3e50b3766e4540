/*
 * Singleton error callback that forwards each request failure's ErrorInfo to the static
 * ICity7Fragment.logRequestFailure; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityFragment7ErrorHandler implements OnError {
  public static final CityFragment7ErrorHandler INSTANCE = new CityFragment7ErrorHandler();

  private CityFragment7ErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ICity7Fragment.logRequestFailure(info);
  }
}
