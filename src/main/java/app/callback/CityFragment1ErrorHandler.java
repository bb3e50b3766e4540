/*
 * Singleton error callback that passes every failure's ErrorInfo to the static
 * ICityFragment1.ignoreError; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityFragment1ErrorHandler implements OnError {
  public static final CityFragment1ErrorHandler INSTANCE = new CityFragment1ErrorHandler();

  private CityFragment1ErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ICityFragment1.ignoreError(info);
  }
}
