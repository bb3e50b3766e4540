/*
 * Singleton OnError callback that forwards each ErrorInfo to the static
 * GroupBuyDetailActivity.showErrorMsg and adds nothing else.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class GroupBuyDetailErrorHandler implements OnError {

  public static final GroupBuyDetailErrorHandler INSTANCE = new GroupBuyDetailErrorHandler();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    GroupBuyDetailActivity.showErrorMsg(it);
  }

  /**
   * The private constructor keeps INSTANCE as the single shared handler.
   */
  private GroupBuyDetailErrorHandler() {}
}
