/*
 * Error callback tied to one ICityBrandFragment instance that passes each request failure's
 * ErrorInfo to that fragment's handleError method.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.ICityBrandFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class CityBrandErrorHandler implements OnError {
  public final ICityBrandFragment fragment;

  public CityBrandErrorHandler(ICityBrandFragment f) {
    fragment = f;
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    fragment.handleError(info);
  }
}
