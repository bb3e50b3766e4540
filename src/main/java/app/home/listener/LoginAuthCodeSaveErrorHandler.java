/*
 * Stateless OnError singleton that hands each ErrorInfo to LoginAuthCodeActivity.logSaveError. The
 * private constructor makes INSTANCE the only instance callers can use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeSaveErrorHandler implements OnError {
   public static final LoginAuthCodeSaveErrorHandler INSTANCE = new LoginAuthCodeSaveErrorHandler();

   private LoginAuthCodeSaveErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      LoginAuthCodeActivity.logSaveError(errorInfo);
   }
}
