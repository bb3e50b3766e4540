/*
 * Sends every ErrorInfo unchanged to VolunteerMineFilesFragment.handleUploadError, not to
 * handleMineFilesError as VolunteerFilesDeleteErrorHandler does. The single stateless INSTANCE is
 * shared.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.VolunteerMineFilesFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class VolunteerFilesErrorHandler implements OnError {
    /**
     * Assigned in the static initializer at class initialization. The private constructor keeps it
     * unique.
     */
    public static final VolunteerFilesErrorHandler INSTANCE;

    private VolunteerFilesErrorHandler() {
    }

    public final void onError(ErrorInfo it) throws Exception {
        VolunteerMineFilesFragment.handleUploadError(it);
    }
    static {
        VolunteerFilesErrorHandler instance = new VolunteerFilesErrorHandler();
        INSTANCE = instance;
    }
}
