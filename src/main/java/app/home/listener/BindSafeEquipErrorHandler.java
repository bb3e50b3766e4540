/*
 * Stateless OnError singleton that forwards each ErrorInfo to BindSafeEquipActivity.showError. The
 * private constructor leaves INSTANCE as the only instance callers can pass.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.BindSafeEquipActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BindSafeEquipErrorHandler implements OnError {
   public static final BindSafeEquipErrorHandler INSTANCE = new BindSafeEquipErrorHandler();

   private BindSafeEquipErrorHandler() {
   }

   @Override
   public void onError(ErrorInfo errorInfo) throws Exception {
      BindSafeEquipActivity.showError(errorInfo);
   }
}
