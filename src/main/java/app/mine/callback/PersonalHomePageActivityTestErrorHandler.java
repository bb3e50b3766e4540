/*
 * Gives PersonalHomePageActivityTest a reusable error callback: one instance exposed through
 * INSTANCE, with construction closed off by a private constructor.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonalHomePageActivityTest;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * Stateless OnError that forwards each error to PersonalHomePageActivityTest.showErrorMsg.
 */
public final class PersonalHomePageActivityTestErrorHandler implements OnError {
    public static final PersonalHomePageActivityTestErrorHandler INSTANCE =
            new PersonalHomePageActivityTestErrorHandler();

    private PersonalHomePageActivityTestErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The call is static, so the handler needs no activity reference, and exceptions from
        // showErrorMsg propagate out of onError.
        PersonalHomePageActivityTest.showErrorMsg(errorInfo);
    }
}
