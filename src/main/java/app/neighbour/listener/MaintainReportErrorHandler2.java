/*
 * Singleton OnError callback that forwards each ErrorInfo to the static
 * MaintainReportActivity.showErrorInfo and adds nothing else.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.MaintainReportActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MaintainReportErrorHandler2 implements OnError {

  public static final MaintainReportErrorHandler2 INSTANCE = new MaintainReportErrorHandler2();

  @Override
  public final void onError(ErrorInfo it) throws Exception {
    MaintainReportActivity.showErrorInfo(it);
  }

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private MaintainReportErrorHandler2() {}
}
