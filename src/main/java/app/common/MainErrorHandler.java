/*
 * Stateless OnError singleton that hands each ErrorInfo to the static MainActivity.toastError;
 * anything that call throws passes out of onError, as its throws Exception allows.
 */
package app.common;

import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MainErrorHandler implements OnError {
  public static final MainErrorHandler INSTANCE = new app.common.MainErrorHandler();

  private MainErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    MainActivity.toastError(errorInfo);
  }
}
