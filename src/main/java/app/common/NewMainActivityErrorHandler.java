/*
 * Stateless OnError singleton held in INSTANCE; onError forwards each ErrorInfo to the static
 * NewMainActivity.handleErrorInfo and lets any checked exception through, as its throws clause
 * permits.
 */
package app.common;

import com.galdara.smarttravel.NewMainActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewMainActivityErrorHandler implements OnError {
  public static final NewMainActivityErrorHandler INSTANCE = new app.common.NewMainActivityErrorHandler();

  private NewMainActivityErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    NewMainActivity.handleErrorInfo(errorInfo);
  }
}
