/*
 * OnError callback bound to a single MyPublishArticleFragment, passing each ErrorInfo to that
 * fragment's showError method. Unlike the singleton handlers, each instance holds the fragment it
 * reports to.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.MyPublishArticleFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyPublishArticleErrorHandler implements OnError {
   /**
    * Set once in the constructor and used on every onError call.
    */
   public final MyPublishArticleFragment fragment;

   public MyPublishArticleErrorHandler(MyPublishArticleFragment fragment) {

      this.fragment = fragment;
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         this.fragment.showError(info);
      } catch (Throwable error) {
         // onError declares no checked exceptions, so sneakyThrow is what lets any throwable from
         // showError escape unwrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
