/*
 * A singleton OnError callback that forwards each ErrorInfo to OwnThingsActivity.showErrorInfo3.
 * The private constructor keeps INSTANCE as the only instance.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.myhome.activity.OwnThingsActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class OwnThingsFourthErrorHandler implements OnError {

    public static final OwnThingsFourthErrorHandler INSTANCE = new OwnThingsFourthErrorHandler();

    private OwnThingsFourthErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo info) throws Exception {
        OwnThingsActivity.showErrorInfo3(info);
    }

}
