/*
 * Stateless singleton OnError callback that sends each ErrorInfo to the static
 * VolunteerMineFilesFragment.handleApplyError method. Any throwable it raises, including checked
 * exceptions, is rethrown to the caller as the same object through sneakyThrow.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.VolunteerMineFilesFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerMineFilesErrorHandler implements OnError {
   /**
    * The only instance: the constructor is private and the class has no per-call state.
    */
   public static final VolunteerMineFilesErrorHandler INSTANCE = new VolunteerMineFilesErrorHandler();

   private VolunteerMineFilesErrorHandler() {
   }

   @Override
   public final void onError(ErrorInfo info) throws Exception {
      try {
         VolunteerMineFilesFragment.handleApplyError(info);
      } catch (Throwable error) {
         // The erased cast in sneakyThrow rethrows the original object rather than a wrapper.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
