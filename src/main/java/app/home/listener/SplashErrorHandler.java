/*
 * Stateless OnError singleton that forwards each ErrorInfo to SplashActivity.logErrorInfo. The
 * private constructor leaves INSTANCE as the only instance.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.SplashActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SplashErrorHandler implements OnError {
   public static final SplashErrorHandler INSTANCE = new SplashErrorHandler();

   private SplashErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      SplashActivity.logErrorInfo(errorInfo);
   }
}
