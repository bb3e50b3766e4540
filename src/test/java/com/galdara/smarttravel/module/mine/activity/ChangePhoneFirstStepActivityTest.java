package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M03: the account password is checked first, then the new phone and its SMS code change the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneFirstStepActivityTest {

    private static final String LOGIN = "/system/api/login";
    private static final String CHANGE = "/system/api/rapp/user/updUserPhone";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void passwordThenNewPhoneChangeTheBoundPhone() {
        SignedIn.resident();
        backend.answer(LOGIN, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(CHANGE, "{\"code\":0,\"msg\":\"ok\"}");

        ChangePhoneFirstStepActivity first = Robolectric.buildActivity(ChangePhoneFirstStepActivity.class).setup().get();
        assertEquals("13812345678", first.tvPhoneNum.getText().toString());
        first.etPwd.setText("abc123");
        first.btnNextStep.performClick();
        Backend.waitFor(first::isFinishing);

        String login = backend.request(LOGIN).getBody().readUtf8();
        assertTrue(login, login.startsWith("PHONE=13812345678&CODE=abc123&TYPE=resident&loginWay=3"));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ChangePhoneSecondStepActivity.class.getName(), next.getComponent().getClassName());

        ChangePhoneSecondStepActivity second = Robolectric.buildActivity(ChangePhoneSecondStepActivity.class, next).setup().get();
        second.etPhoneNum.setText("13900001111");
        second.btnChange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        second.etSmsCode.setText("2468");
        second.btnChange.performClick();
        Backend.waitFor(second::isFinishing);

        String change = backend.request(CHANGE).getBody().readUtf8();
        assertTrue(change, change.startsWith("phone=13900001111&code=2468&rappUserId=5"));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("13900001111", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void aFailedChangeClosesTheProgressAndLeavesThePhone() {
        SignedIn.resident();

        ChangePhoneSecondStepActivity second = Robolectric.buildActivity(ChangePhoneSecondStepActivity.class).setup().get();
        second.etPhoneNum.setText("13900001111");
        second.etSmsCode.setText("2468");
        second.btnChange.performClick();
        Backend.waitFor(() -> backend.request(CHANGE) != null && !second.progressDialog.isShowing());

        assertTrue(!second.isFinishing());
        assertEquals("13812345678", SPUtils.getInstance().getString("phone"));
    }
}
