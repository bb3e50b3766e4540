/*
 * Stateless OnError singleton: the private constructor leaves INSTANCE as the sole instance, and
 * each ErrorInfo goes straight to the static MainActivity1.handleErrorInfo.
 */
package app.common;

import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MainActivity1ErrorHandler implements OnError {
  public static final MainActivity1ErrorHandler INSTANCE = new app.common.MainActivity1ErrorHandler();

  private MainActivity1ErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    MainActivity1.handleErrorInfo(errorInfo);
  }
}
