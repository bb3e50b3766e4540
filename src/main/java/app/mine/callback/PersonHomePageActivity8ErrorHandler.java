/*
 * Stateless OnError whose shared instance passes each ErrorInfo to the static
 * PersonHomePageActivity8.hideLoadingAndShowError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity8;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonHomePageActivity8ErrorHandler implements OnError {
    public static final PersonHomePageActivity8ErrorHandler INSTANCE =
            new PersonHomePageActivity8ErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only object of this class and callers
     * reference the field rather than constructing one.
     */
    private PersonHomePageActivity8ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        PersonHomePageActivity8.hideLoadingAndShowError(errorInfo);
    }
}
