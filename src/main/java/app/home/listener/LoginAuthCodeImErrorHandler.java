/*
 * Stateless OnError singleton that hands each ErrorInfo to LoginAuthCodeActivity.logIMError. The
 * private constructor makes INSTANCE the only instance callers can use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeImErrorHandler implements OnError {
   public static final LoginAuthCodeImErrorHandler INSTANCE = new LoginAuthCodeImErrorHandler();

   private LoginAuthCodeImErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      LoginAuthCodeActivity.logIMError(errorInfo);
   }
}
