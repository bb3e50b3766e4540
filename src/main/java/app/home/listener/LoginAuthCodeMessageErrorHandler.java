/*
 * Stateless OnError singleton that hands each ErrorInfo to
 * LoginAuthCodeActivity.printErrorMessage. The private constructor makes INSTANCE the only
 * instance callers can use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeMessageErrorHandler implements OnError {
   public static final LoginAuthCodeMessageErrorHandler INSTANCE = new LoginAuthCodeMessageErrorHandler();

   private LoginAuthCodeMessageErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      LoginAuthCodeActivity.printErrorMessage(errorInfo);
   }
}
