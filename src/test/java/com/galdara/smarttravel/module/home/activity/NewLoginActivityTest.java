package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A password login whose resident lookup is refused tells the resident why the screen stays open. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aRefusedResidentLookupAfterLoginShowsTheServersMessage() {
        backend.answer("/system/api/login", "{\"code\":0,\"msg\":\"ok\",\"userPd\":{\"stoken\":\"tk\",\"residentid\":\"9\",\"id\":\"5\","
                        + "\"countyMarkName\":\"东县\",\"countyMarkId\":\"42\",\"countyName\":\"东县\",\"lids\":\"4201\","
                        + "\"countyIp\":\"https://yard.city-portal.example:8090/yard/\",\"port\":\"8090\",\"Ssx\":\"湖北省\"}}")
                .answer("/yard/api/rappuser/room/getResidentId", "{\"code\":1,\"msg\":\"住户信息查询失败\"}");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.etPhoneNum.setText("13812345678");
        login.etPwd.setText("abc123");
        login.cbAgree.setChecked(true);

        login.sbLogin.performClick();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("住户信息查询失败", ShadowToast.getTextOfLatestToast());
        assertEquals("5", SPUtils.getInstance().getString("appUserId"));
        assertFalse(login.isFinishing());
    }
}
