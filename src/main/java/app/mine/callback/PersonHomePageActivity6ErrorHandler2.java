/*
 * Stateless OnError that routes each ErrorInfo to the static
 * PersonHomePageActivity6.checkErrorInfo through one shared instance.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonHomePageActivity6ErrorHandler2 implements OnError {
    public static final PersonHomePageActivity6ErrorHandler2 INSTANCE =
            new PersonHomePageActivity6ErrorHandler2();

    private PersonHomePageActivity6ErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The ErrorInfo is passed on unchanged, and any exception from checkErrorInfo leaves
        // onError through its throws clause.
        PersonHomePageActivity6.checkErrorInfo(errorInfo);
    }
}
