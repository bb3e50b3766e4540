package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M13: my points screen shows the user's total and valid points and opens the points detail (paging: MyIntegralDetailActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {

    private static final String NUM = "/system/api/integralControl/getUserIntegral";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pointsAreShownAndTheDetailOpens() {
        SignedIn.resident();
        backend.answer(NUM, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"totalNum\":120,\"validNum\":85}}");
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        Backend.waitFor(() -> "120".contentEquals(activity.tvTotalNum.getText()));
        assertEquals("85", activity.tvNowNum.getText().toString());
        assertTrue(backend.request(NUM).getRequestUrl().toString().contains("userId=5"));

        activity.tvDetail.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables bound clicks for the tests after this one
        assertEquals(MyIntegralDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
