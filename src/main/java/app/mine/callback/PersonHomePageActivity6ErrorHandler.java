/*
 * Stateless OnError whose single shared instance forwards every ErrorInfo to the static
 * PersonHomePageActivity6.verifyErrorInfo.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PersonHomePageActivity6ErrorHandler implements OnError {
    /**
     * The class has no fields, so reusing this one instance across requests shares nothing between
     * them.
     */
    public static final PersonHomePageActivity6ErrorHandler INSTANCE =
            new PersonHomePageActivity6ErrorHandler();

    private PersonHomePageActivity6ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        PersonHomePageActivity6.verifyErrorInfo(errorInfo);
    }
}
