/*
 * Forwards request errors to the static toastErrorMsg of QualificationsInfoFragment through the
 * single INSTANCE, since the private constructor keeps other code from creating more instances.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.QualificationsInfoFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class QualificationsInfoErrorHandler implements OnError {
    public static final QualificationsInfoErrorHandler INSTANCE = new QualificationsInfoErrorHandler();

    private QualificationsInfoErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        QualificationsInfoFragment.toastErrorMsg(errorInfo);
    }
}
