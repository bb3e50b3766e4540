/*
 * Stateless singleton OnError that forwards each ErrorInfo to the static
 * PersonalHomePageActivity4.showError.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonalHomePageActivity4;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonalHomePageActivity4ErrorHandler implements OnError {
    public static final PersonalHomePageActivity4ErrorHandler INSTANCE =
            new PersonalHomePageActivity4ErrorHandler();

    private PersonalHomePageActivity4ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Nothing is filtered or changed first, so handling depends entirely on showError, and its
        // exceptions propagate out of onError.
        PersonalHomePageActivity4.showError(errorInfo);
    }
}
