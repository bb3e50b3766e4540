/*
 * Singleton error callback that sends each failure's ErrorInfo to VillageFragment.logErrorInfo
 * rather than showErrorToast, keeping INSTANCE as the only object.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VillageFragmentRetryErrorHandler implements OnError {
  public static final VillageFragmentRetryErrorHandler INSTANCE = new VillageFragmentRetryErrorHandler();

  private VillageFragmentRetryErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    VillageFragment.logErrorInfo(info);
  }
}
