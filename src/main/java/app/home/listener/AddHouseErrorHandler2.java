/*
 * Stateless error callback whose single shared INSTANCE hands every ErrorInfo from a request
 * pipeline to AddHouseActivity5.logCallError, so one object can serve each subscription.
 */
package app.home.listener;

import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class AddHouseErrorHandler2 implements OnError{

    public static final AddHouseErrorHandler2 INSTANCE = new AddHouseErrorHandler2();

    private AddHouseErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        AddHouseActivity5.logCallError(errorInfo);
    }
}
