/*
 * Singleton error callback that routes each failure's ErrorInfo to the static
 * ICityFragment.showErrorDetail; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityFragmentErrorHandler implements OnError {
  public static final CityFragmentErrorHandler INSTANCE = new CityFragmentErrorHandler();

  private CityFragmentErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    ICityFragment.showErrorDetail(info);
  }
}
