package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H04: a known number with no password is sent on to the SMS code, and the code logs the resident in with the house cached. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivity1Test {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void numberThenSmsCodeLogsIn() {
        backend.answer("/system/api/user/checkUserByPhone", "{\"code\":0,\"msg\":\"ok\",\"data\":0}")
                .answer("/system/api/user/login", "{\"code\":0,\"msg\":\"ok\",\"userPd\":{\"stoken\":\"tk\",\"residentid\":\"9\",\"id\":\"5\","
                        + "\"countyMarkName\":\"东县\",\"countyMarkId\":\"42\",\"countyName\":\"东县\",\"lids\":\"4201\","
                        + "\"countyIp\":\"https://yard.city-portal.example:8090/yard/\",\"port\":\"8090\",\"Ssx\":\"湖北省\"}}")
                .answer("/system/api/app/getBasicMessageForCityCounty", "{\"code\":0,\"msg\":\"\",\"data\":{\"registerCityId\":\"1\"}}")
                .answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"\",\"data\":{\"nickName\":\"小张\"}}")
                .answer("/app-server/im/getToken", "{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"imtk\",\"userId\":\"u5\"}}")
                .answer("/yard/api/rappuser/room/getResidentId", "{\"code\":0,\"msg\":\"\",\"data\":\"9\"}")
                .answer("/yard/api/app/getHouseSelected", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":7,\"yardId\":11,\"floorroomId\":31,\"lids\":\"4201\"}}")
                .answer("/system/api/app/saveRappuserLids", "{\"code\":0,\"msg\":\"\"}");
        SPUtils.getInstance().put("agreePrivate", false);
        NewLoginActivity1 login = Robolectric.buildActivity(NewLoginActivity1.class).setup().get();
        login.etPhoneNum.setText("13812345678");

        // Without the agreement ticked nothing is asked.
        login.sbLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests().isEmpty());

        login.cbAgree.setChecked(true);
        login.sbLogin.performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginAuthCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phone"));

        LoginAuthCodeActivity code = Robolectric.buildActivity(LoginAuthCodeActivity.class, next).setup().get();
        assertEquals("验证码已发送至：13812345678", code.tvPhone.getText().toString());
        code.authCode.getEditText().setText("2468");
        Backend.waitFor(code::isFinishing);

        String sent = backend.request("/system/api/user/login").getBody().readUtf8();
        assertTrue(sent, sent.startsWith("PHONE=13812345678&CODE=2468&TYPE=resident&ALIAS=13812345678"));
        assertEquals("imtk", SPUtils.getInstance().getString("IMToken"));
        assertEquals("9", SPUtils.getInstance().getString("userId"));
        assertTrue(SPUtils.getInstance().getString("defaultHouseData").contains("\"floorroomId\":31"));
        // No password yet: the resident is asked to set one.
        assertEquals(SettingPasswordActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}
