package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H05: an empty password is refused; a typed one logs the resident in and, opened from the start, goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void passwordLogsInAndOpensTheMainScreen() {
        backend.answer("/system/api/login", "{\"code\":0,\"msg\":\"ok\",\"userPd\":{\"stoken\":\"tk\",\"residentid\":\"-1\",\"id\":\"5\","
                        + "\"countyMarkName\":\"东县\",\"countyMarkId\":\"42\",\"countyName\":\"东县\",\"lids\":\"4201\","
                        + "\"countyIp\":\"https://yard.city-portal.example:8090/yard/\",\"port\":\"8090\",\"Ssx\":\"湖北省\"}}")
                .answer("/system/api/app/getBasicMessageForCityCounty", "{\"code\":0,\"msg\":\"\",\"data\":{\"registerCityId\":\"1\"}}")
                .answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"\",\"data\":{\"nickName\":\"小张\"}}")
                .answer("/app-server/im/getToken", "{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"imtk\",\"userId\":\"u5\"}}")
                .answer("/yard/api/rappuser/room/getResidentId", "{\"code\":0,\"msg\":\"\",\"data\":\"-1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginPasswordActivity.class)
                .putExtra("phone", "13812345678").putExtra("from", 1).putExtra("pwd", 1);
        LoginPasswordActivity activity = Robolectric.buildActivity(LoginPasswordActivity.class, intent).setup().get();

        activity.sbLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.request("/system/api/login"));

        activity.etPwd.setText("abc123");
        activity.sbLogin.performClick();
        Backend.waitFor(activity::isFinishing);

        String sent = backend.request("/system/api/login").getBody().readUtf8();
        assertTrue(sent, sent.startsWith("PHONE=13812345678&CODE=abc123&TYPE=resident&loginWay=3&ALIAS=13812345678"));
        assertEquals("5", SPUtils.getInstance().getString("appUserId"));
        assertEquals("imtk", SPUtils.getInstance().getString("IMToken"));
        assertEquals(MainActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
