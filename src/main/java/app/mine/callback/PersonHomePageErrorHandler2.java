/*
 * A stateless singleton that passes each ErrorInfo to the static
 * PersonHomePageActivity8.showErrorMessage. Since it holds nothing, one INSTANCE can be reused for
 * any number of requests.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity8;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonHomePageErrorHandler2 implements OnError {
    public static final PersonHomePageErrorHandler2 INSTANCE = new PersonHomePageErrorHandler2();

    private PersonHomePageErrorHandler2() {
    }

    @Override // com.galdara.smarttravel.rxconfig.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        PersonHomePageActivity8.showErrorMessage(errorInfo);
    }
}
