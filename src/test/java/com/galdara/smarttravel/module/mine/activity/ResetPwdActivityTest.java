package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.DoubleClickUtil;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M04: a code is sent to the signed-in phone; a password of digits only is refused, a mixed one is sent with the code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    private static final String SMS = "/system/ali/sendSms";
    private static final String RESET = "/system/api/user/forgetPassword";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void codeIsSentAndAMixedPasswordIsSaved() {
        SignedIn.resident();
        backend.answer(SMS, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(RESET, "{\"code\":0,\"msg\":\"ok\"}");
        ResetPwdActivity activity = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();

        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        activity.tvGetSmsCode.performClick();
        Backend.waitFor(() -> backend.request(SMS) != null);
        assertTrue(backend.request(SMS).getBody().readUtf8().startsWith("phone=13812345678&time="));

        activity.etSmsCode.setText("1357");
        activity.etPwd.setText("123456");
        activity.etRepwd.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码不符合规则！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(RESET));
        assertFalse(activity.isFinishing());

        activity.etPwd.setText("abc123");
        activity.etRepwd.setText("abc123");
        activity.btnConfirm.performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(RESET).getBody().readUtf8();
        assertTrue(body, body.startsWith("phone=13812345678&code=1357&password=abc123&repassword=abc123"));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }
}
