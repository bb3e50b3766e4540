/*
 * Stateless OnError singleton that hands each ErrorInfo to LoginAuthCodeActivity.logHouseError.
 * The private constructor makes INSTANCE the only instance callers can use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.LoginAuthCodeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginAuthCodeHouseErrorHandler implements OnError {
   public static final LoginAuthCodeHouseErrorHandler INSTANCE = new LoginAuthCodeHouseErrorHandler();

   private LoginAuthCodeHouseErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      LoginAuthCodeActivity.logHouseError(errorInfo);
   }
}
