/*
 * Error callback tied to one SafeKnowledgeItemFragment instance that forwards each request
 * failure's ErrorInfo to that fragment's own onError method.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.SafeKnowledgeItemFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SafeKnowledgeErrorHandler implements OnError {
  public final SafeKnowledgeItemFragment fragment;

  public SafeKnowledgeErrorHandler(SafeKnowledgeItemFragment f) {
    fragment = f;
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    fragment.onError(info);
  }
}
