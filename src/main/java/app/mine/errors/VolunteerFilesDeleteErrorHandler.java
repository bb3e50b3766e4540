/*
 * Hands each ErrorInfo, as is, to VolunteerMineFilesFragment.handleMineFilesError. The sibling
 * VolunteerFilesErrorHandler sends to handleUploadError instead, so the two are not
 * interchangeable. The class is stateless.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.VolunteerMineFilesFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerFilesDeleteErrorHandler implements OnError {
    /**
     * Created once by the static block. No other instance can be constructed.
     */
    public static final VolunteerFilesDeleteErrorHandler INSTANCE;

    private VolunteerFilesDeleteErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        VolunteerMineFilesFragment.handleMineFilesError(it);
    }

    static {
        VolunteerFilesDeleteErrorHandler instance = new VolunteerFilesDeleteErrorHandler();
        INSTANCE = instance;
    }
}
