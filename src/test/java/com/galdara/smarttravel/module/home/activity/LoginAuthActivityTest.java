package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.DoubleClickUtil;

/** H04: the SMS code is sent again for the number on request, and the resend waits out its countdown only once a code is sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginAuthActivityTest {

    private static final String SEND = "/system/ali/sendSms";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aRefusedResendIsShownAndCanBeTriedAgain() {
        LoginAuthActivity activity = Robolectric.buildActivity(LoginAuthActivity.class,
                new Intent().putExtra("phone", "13812345678")).setup().get();
        // The first code was sent before this screen opened, so resending waits out the countdown.
        assertFalse(activity.tvGetSmsCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.tvGetSmsCode.isEnabled());

        backend.answer(SEND, "{\"code\":1,\"msg\":\"发送过于频繁\"}");
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        activity.tvGetSmsCode.performClick();
        Backend.waitFor(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.tvGetSmsCode.isEnabled());
        String body = backend.request(SEND).getBody().readUtf8();
        assertTrue(body, body.startsWith("PHONE=13812345678"));

        backend.answer(SEND, "{\"code\":0,\"msg\":\"ok\"}");
        DoubleClickUtil.lastClickTime = 0; // a later tap, not a double click
        activity.tvGetSmsCode.performClick();
        Backend.waitFor(() -> !activity.tvGetSmsCode.isEnabled());
        assertEquals(2, backend.requests().size());
    }
}
