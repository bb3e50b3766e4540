package app.crash;

import com.galdara.smarttravel.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's handler for exceptions no thread catches: it logs each one, message or not. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void anUncaughtExceptionIsLogged() {
        // App.onCreate has made the handler the process default.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException());
        Backend.waitFor(() -> !ShadowLog.getLogsForTag("buried").isEmpty());
    }
}
