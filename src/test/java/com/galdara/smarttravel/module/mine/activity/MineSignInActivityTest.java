package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H28: today's sign-in is sent for the resident and the day, and the reloaded calendar shows the points won. */
@RunWith(RobolectricTestRunner.class)
public class MineSignInActivityTest {

    private static final String LIST = "/yard/user/recode/recodeList";
    private static final String SIGN = "/yard/user/recode/signInApp";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void todayIsSignedIn() {
        SignedIn.resident();
        backend.answer(LIST, days(false));
        backend.answer("/yard/user/recode/continuousTotalNum", "{\"code\":0,\"msg\":\"\",\"data\":3}");
        backend.answer(SIGN, "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        MineSignInActivity activity = Robolectric.buildActivity(MineSignInActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2 && "3天".equals(activity.tvSignInNumber.getText().toString()));
        assertEquals("+0", activity.tvTopScore.getText().toString());
        assertEquals("今天", activity.adapter.getData().get(1).getRecodeDate());

        backend.answer(LIST, days(true));
        activity.findViewById(R.id.tv_recode).performClick();
        Backend.waitFor(() -> "+5".equals(activity.tvTopScore.getText().toString()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        String body = backend.request(SIGN).getBody().readUtf8();
        assertTrue(body, body.startsWith("rappUserId=5&recodeDate=" + activity.recodeDate));
    }

    private static String days(boolean todaySigned) {
        // recodeType "0": signed in, "2": not signed in.
        return "{\"code\":0,\"msg\":\"\",\"data\":[{\"recodeDate\":\"05-01\",\"num\":5,\"recodeType\":\"0\"},"
                + "{\"recodeDate\":\"05-02\",\"num\":5,\"recodeType\":\"" + (todaySigned ? "0" : "2") + "\"}]}";
    }
}
