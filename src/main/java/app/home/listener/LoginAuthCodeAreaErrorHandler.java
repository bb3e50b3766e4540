/*
 * Stateless OnError singleton that hands each ErrorInfo to LoginAuthCodeActivity.logAreaError. The
 * private constructor makes INSTANCE the only instance callers can use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeAreaErrorHandler implements OnError {
   public static final LoginAuthCodeAreaErrorHandler INSTANCE = new LoginAuthCodeAreaErrorHandler();

   private LoginAuthCodeAreaErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      LoginAuthCodeActivity.logAreaError(errorInfo);
   }
}
