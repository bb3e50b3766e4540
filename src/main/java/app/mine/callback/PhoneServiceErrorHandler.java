/*
 * A stateless singleton that forwards each ErrorInfo to the static PhoneServiceActivity.onError, a
 * separate static method that shares this callback's method name.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.PhoneServiceActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class PhoneServiceErrorHandler implements OnError {
    public static final PhoneServiceErrorHandler INSTANCE = new PhoneServiceErrorHandler();

    private PhoneServiceErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        PhoneServiceActivity.onError(errorInfo);
    }
}
