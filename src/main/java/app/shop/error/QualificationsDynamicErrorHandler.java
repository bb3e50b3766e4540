/*
 * Forwards request errors to the static toastErrorMsg of QualificationsDynamicFragment through the
 * single INSTANCE, since the private constructor keeps other code from creating more instances.
 */
package app.shop.error;

import com.galdara.smarttravel.module.Shop.fragment.QualificationsDynamicFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class QualificationsDynamicErrorHandler implements OnError {
    public static final QualificationsDynamicErrorHandler INSTANCE = new QualificationsDynamicErrorHandler();

    private QualificationsDynamicErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        QualificationsDynamicFragment.toastErrorMsg(errorInfo);
    }
}
