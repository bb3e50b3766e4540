/*
 * A stateless OnError singleton forwarding each ErrorInfo to SafeKnowledgeActivity.showError.
 * Callers share INSTANCE because the constructor is private.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SafeKnowledgeErrorHandler implements OnError {

    public final static SafeKnowledgeErrorHandler INSTANCE = new SafeKnowledgeErrorHandler();

    private SafeKnowledgeErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        SafeKnowledgeActivity.showError(errorInfo);
    }
}
