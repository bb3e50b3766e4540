/*
 * Sends each ErrorInfo unchanged to the static PersonalStyleFragment.showErrorMsg. As it holds no
 * state, every subscriber can reuse the one INSTANCE.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.PersonalStyleFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonalStyleErrorHandler implements OnError {
    /**
     * Assigned by the static block when the class is initialized. It is the only instance that can
     * exist.
     */
    public static final PersonalStyleErrorHandler INSTANCE;

    private PersonalStyleErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        PersonalStyleFragment.showErrorMsg(it);
    }

    static {
        PersonalStyleErrorHandler instance = new PersonalStyleErrorHandler();
        INSTANCE = instance;
    }
}
