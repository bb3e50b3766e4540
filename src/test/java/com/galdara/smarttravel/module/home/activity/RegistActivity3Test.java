package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H06: after consent the county comes from the located district; a weak password is refused, a good one registers the account. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivity3Test {

    private static final String REGISTER = "/system/api/user/insertUserInfo";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void locatedCountyAndGoodPasswordRegister() {
        System.setProperty("smarttravel.location", "30.5,114.3,示例市,东县");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.answer("/system/api/app/getAddressForName", "{\"code\":0,\"msg\":\"\",\"data\":[{\"countyId\":\"42\",\"remark\":\"东县\"}]}")
                .answer(REGISTER, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":\"5\",\"countyMarkName\":\"东县\",\"countyMarkId\":\"42\","
                        + "\"countyName\":\"东县\",\"ssx\":\"湖北省示例市东县\",\"lids\":\"4201\"}}")
                .answer("/system/api/app/getBasicMessageForCityCounty", "{\"code\":0,\"msg\":\"\",\"data\":{\"registerCityId\":\"1\"}}")
                .answer("/system/integral/operation/addIntegral", "{\"code\":0,\"msg\":\"\"}");
        SPUtils.getInstance().put("agreePrivate", false);
        RegistActivity3 activity = Robolectric.buildActivity(RegistActivity3.class).setup().get();

        Screen.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        Backend.waitFor(() -> "东县".equals(activity.tvPositionName.getText().toString()));
        System.clearProperty("smarttravel.location");
        String body = backend.request("/system/api/app/getAddressForName").getBody().readUtf8();
        assertTrue(body, body.startsWith("name=%E4%B8%9C%E5%8E%BF"));

        activity.etPhoneNum.setText("13812345678");
        activity.etSmsCode.setText("2468");
        activity.etPwd.setText("123456");
        activity.etConfirmPwd.setText("123456");
        activity.sbRegistered.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入长度6-12位密码(包含字母和数字两种)！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(REGISTER));

        activity.etPwd.setText("abc123");
        activity.etConfirmPwd.setText("abc123");
        activity.sbRegistered.performClick();
        Backend.waitFor(activity::isFinishing);

        String sent = backend.request(REGISTER).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("phone=13812345678&code=2468&password=abc123&repassword=abc123&alias=13812345678"));
        assertTrue(sent, sent.contains("&countyMarkId=42"));
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("5", SPUtils.getInstance().getString("appUserId"));
        assertEquals("4201", SPUtils.getInstance().getString("currentLids"));
    }

    @Test
    public void failedRegistrationClosesTheLoadingDialog() {
        System.setProperty("smarttravel.location", "30.5,114.3,示例市,东县");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // REGISTER has no answer, so the server fails it with 404.
        backend.answer("/system/api/app/getAddressForName", "{\"code\":0,\"msg\":\"\",\"data\":[{\"countyId\":\"42\",\"remark\":\"东县\"}]}");
        SPUtils.getInstance().put("agreePrivate", false);
        RegistActivity3 activity = Robolectric.buildActivity(RegistActivity3.class).setup().get();
        Screen.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        Backend.waitFor(() -> "东县".equals(activity.tvPositionName.getText().toString()));
        System.clearProperty("smarttravel.location");

        activity.etPhoneNum.setText("13812345678");
        activity.etSmsCode.setText("2468");
        activity.etPwd.setText("abc123");
        activity.etConfirmPwd.setText("abc123");
        activity.sbRegistered.performClick();
        assertTrue(activity.loadingDialog.isShowing());
        Backend.waitFor(() -> backend.request(REGISTER) != null && !activity.loadingDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
