/*
 * A stateless OnError singleton passing each ErrorInfo to StudyListActivity.showErrorInfo. The
 * private constructor leaves INSTANCE as the only object.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.StudyListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class StudyListErrorHandler implements OnError {
    public final static StudyListErrorHandler INSTANCE = new StudyListErrorHandler();

    private StudyListErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {
        StudyListActivity.showErrorInfo(error);
    }
}
