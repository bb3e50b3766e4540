/*
 * Stateless singleton OnError callback that passes each ErrorInfo to the static
 * MineFragment6.showErrorMessage2 method. Anything that call throws, checked or not, reaches the
 * caller of onError unchanged through sneakyThrow.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragment6ErrorHandler implements OnError {
   /**
    * The constructor is private, so this is the only instance, and it holds no state.
    */
   public static final MineFragment6ErrorHandler INSTANCE = new MineFragment6ErrorHandler();

   private MineFragment6ErrorHandler() {
   }

   @Override
   public final void onError(ErrorInfo info) throws Exception {
      try {
         MineFragment6.showErrorMessage2(info);
      } catch (Throwable error) {
         // The cast inside sneakyThrow is erased, so the same throwable object propagates;
         // returning RuntimeException lets this line read as a throw.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
