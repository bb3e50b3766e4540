/*
 * Stateless singleton handler that gives each ErrorInfo to
 * ApplyBecomeVolunteerActivity.onUploadError without inspecting or altering it.
 */
package app.propaganda.error;

import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyBecomeVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class BecomeVolunteerUploadErrorHandler implements OnError {

    /**
     * The class keeps no fields, so this one object serves every caller.
     */
    public static final BecomeVolunteerUploadErrorHandler INSTANCE = new BecomeVolunteerUploadErrorHandler();

    private BecomeVolunteerUploadErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ApplyBecomeVolunteerActivity.onUploadError(errorInfo);
    }
}
