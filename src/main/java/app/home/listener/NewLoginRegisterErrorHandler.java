/*
 * Stateless OnError singleton that passes each ErrorInfo to NewLoginActivity.logRegisterError. The
 * private constructor leaves INSTANCE as the only instance callers use.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.NewLoginActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewLoginRegisterErrorHandler implements OnError {
   public static final NewLoginRegisterErrorHandler INSTANCE = new NewLoginRegisterErrorHandler();

   private NewLoginRegisterErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      NewLoginActivity.logRegisterError(errorInfo);
   }
}
