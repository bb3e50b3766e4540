package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.ContactsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Routes each ErrorInfo to showError on the ContactsFragment given at construction. Unlike the
 * singleton handlers, one object is made per fragment.
 */
public final class ContactsErrorHandler implements OnError {
    /**
     * Fixed at construction. onError calls through it, so a null fragment would throw
     * NullPointerException.
     */
    public final ContactsFragment fragment;

    public ContactsErrorHandler(ContactsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        this.fragment.showError(it);
    }
}
