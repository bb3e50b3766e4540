/*
 * A singleton OnError callback that forwards each ErrorInfo to OwnThingsActivity.showErrorInfo4.
 * The private constructor keeps INSTANCE as the only instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.OwnThingsActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class OwnThingsSecondErrorHandler implements OnError {

    public static final OwnThingsSecondErrorHandler INSTANCE = new OwnThingsSecondErrorHandler();

    private OwnThingsSecondErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        OwnThingsActivity.showErrorInfo4(info);
    }

}
