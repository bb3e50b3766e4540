package app.logcat;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's logcat capture: a start while it runs keeps the running capture. */
@RunWith(RobolectricTestRunner.class)
public class LogcatHelperTest {

    @Test
    public void aSecondStartKeepsTheRunningCapture() {
        LogcatHelper helper = new LogcatHelper(RuntimeEnvironment.getApplication());
        helper.startLogcat();
        LogcatHelper.LogcatThread running = helper.writer;
        helper.startLogcat();
        assertSame(running, helper.writer);
        helper.stopLogcat();
    }
}
