/*
 * Stateless singleton OnError callback that forwards each ErrorInfo to the static
 * MineFragment.handleError method. Any throwable from that call is rethrown unchanged, without
 * wrapping, through sneakyThrow.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MineFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MineFragmentErrorHandler implements OnError {
   /**
    * The only instance, because the constructor is private; it carries no fields.
    */
   public static final MineFragmentErrorHandler INSTANCE = new MineFragmentErrorHandler();

   private MineFragmentErrorHandler() {
   }

   @Override
   public final void onError(ErrorInfo info) throws Exception {
      try {
         MineFragment.handleError(info);
      } catch (Throwable error) {
         // The helper's RuntimeException return type keeps the compiler satisfied that this branch
         // ends in a throw.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
