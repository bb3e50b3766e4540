/*
 * Routes each ErrorInfo to onLoadFailed on the PersonalStyleFragment supplied at construction, so
 * each fragment gets its own handler object.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.PersonalStyleFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonalStyleInstanceErrorHandler implements OnError {
    /**
     * Set once in the constructor. onError dereferences it, so a null value would throw
     * NullPointerException.
     */
    public final PersonalStyleFragment fragment;

    public PersonalStyleInstanceErrorHandler(PersonalStyleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        this.fragment.onLoadFailed(it);
    }
}
