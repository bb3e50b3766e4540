/*
 * Passes every error it receives to the static MyHomeFragment7.handleError. The private
 * constructor makes INSTANCE the only object, and since the class has no fields it is shared by
 * all callers.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment7;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class MyHomeFragment7ErrorHandler implements OnError {
    private MyHomeFragment7ErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        MyHomeFragment7.handleError(error);
    }

    public static final MyHomeFragment7ErrorHandler INSTANCE = new MyHomeFragment7ErrorHandler();
}
