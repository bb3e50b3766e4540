/*
 * Stateless OnError singleton that forwards each ErrorInfo to SelectYardActivity.showError. The
 * private constructor leaves INSTANCE as the only instance.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SelectYardActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SelectYardErrorHandler implements OnError {
   public static final SelectYardErrorHandler INSTANCE = new SelectYardErrorHandler();

   private SelectYardErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      SelectYardActivity.showError(errorInfo);
   }
}
