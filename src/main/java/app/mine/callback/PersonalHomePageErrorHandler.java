/*
 * Stateless OnError whose shared instance hands each ErrorInfo to the static
 * PersonalHomePageActivity.showErrorInfo.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonalHomePageActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonalHomePageErrorHandler implements OnError {
    /**
     * The class holds no state, so one instance can be reused by every subscription that needs
     * this handling.
     */
    public static final PersonalHomePageErrorHandler INSTANCE = new PersonalHomePageErrorHandler();

    private PersonalHomePageErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        PersonalHomePageActivity.showErrorInfo(errorInfo);
    }
}
