/*
 * Stateless OnError singleton that passes each ErrorInfo to NewLoginActivity.logLoginError. The
 * private constructor leaves INSTANCE as the only instance.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.NewLoginActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NewLoginLoginErrorHandler implements OnError {
   public static final NewLoginLoginErrorHandler INSTANCE = new NewLoginLoginErrorHandler();

   private NewLoginLoginErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      NewLoginActivity.logLoginError(errorInfo);
   }
}
