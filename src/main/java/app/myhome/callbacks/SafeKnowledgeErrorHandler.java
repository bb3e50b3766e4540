/*
 * Passes every error it receives to the static SafeKnowledgeFragment.showError. The private
 * constructor leaves INSTANCE as the only object, and with no fields it is shared by all callers.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.myhome.fragment.SafeKnowledgeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class SafeKnowledgeErrorHandler implements OnError {
    private SafeKnowledgeErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        SafeKnowledgeFragment.showError(error);
    }

    public static final SafeKnowledgeErrorHandler INSTANCE = new SafeKnowledgeErrorHandler();
}
