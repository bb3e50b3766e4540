/*
 * Singleton error callback that routes each failure's ErrorInfo to the static
 * VillageFragment.showErrorToast; the private constructor keeps INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VillageFragmentErrorHandler implements OnError {
  public static final VillageFragmentErrorHandler INSTANCE = new VillageFragmentErrorHandler();

  private VillageFragmentErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    VillageFragment.showErrorToast(info);
  }
}
