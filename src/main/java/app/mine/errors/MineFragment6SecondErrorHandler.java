/*
 * Stateless singleton OnError callback that hands each ErrorInfo to the static
 * MineFragment6.ignoreError method. Anything that call raises is rethrown as-is via sneakyThrow,
 * so the caller sees the original exception type.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragment6SecondErrorHandler implements OnError {
   /**
    * The constructor is private, so every user shares this one stateless instance.
    */
   public static final MineFragment6SecondErrorHandler INSTANCE = new MineFragment6SecondErrorHandler();

   private MineFragment6SecondErrorHandler() {
   }

   @Override
   public final void onError(ErrorInfo info) throws Exception {
      try {
         MineFragment6.ignoreError(info);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs here.
      throw (T) thrown;
   }
}
