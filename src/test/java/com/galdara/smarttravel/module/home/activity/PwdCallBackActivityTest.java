package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;

import app.util.DoubleClickUtil;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password recovery: the phone number is checked before a code is asked for, and the code button counts down. */
@RunWith(RobolectricTestRunner.class)
public class PwdCallBackActivityTest {

    private static final String SMS = "/system/ali/sendSms";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void wrongNumberIsRefusedAndAGoodOneGetsACodeAndACountdown() {
        backend.answer(SMS, "{\"code\":0,\"msg\":\"ok\"}");
        PwdCallBackActivity activity = Robolectric.buildActivity(PwdCallBackActivity.class).setup().get();

        activity.etPhoneNum.setText("12812345678");
        activity.tvGetSmsCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(SMS));

        // Clears the double-click filter's record of the first tap.
        DoubleClickUtil.lastClickTime = 0;
        activity.etPhoneNum.setText(" 13812345678 ");
        activity.tvGetSmsCode.performClick();
        Backend.waitFor(() -> !activity.tvGetSmsCode.isEnabled());

        RecordedRequest sent = backend.request(SMS);
        assertNotNull(sent);
        assertTrue(sent.getBody().readUtf8().startsWith("phone=13812345678&time="));
        assertTrue(activity.etSmsCode.hasFocus());
        assertEquals("60s", activity.tvGetSmsCode.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", activity.tvGetSmsCode.getText().toString());
        assertFalse(activity.tvGetSmsCode.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("重新发送", activity.tvGetSmsCode.getText().toString());
        assertTrue(activity.tvGetSmsCode.isEnabled());
    }
}
