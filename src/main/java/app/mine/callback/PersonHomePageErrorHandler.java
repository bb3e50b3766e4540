/*
 * Passes each error to the static PersonHomePageActivity8.toastErrorMessage through one shared
 * instance; the private constructor keeps other code from creating more.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity8;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonHomePageErrorHandler implements OnError {

    public static final PersonHomePageErrorHandler instance = new PersonHomePageErrorHandler();

    private PersonHomePageErrorHandler() {}

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
      // No activity reference is needed, so the instance keeps no state.
      PersonHomePageActivity8.toastErrorMessage(errorInfo);
    }

}
