package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.DoubleClickUtil;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.myhome.activity.HomeSecurityEquipsActivity;
import com.galdara.smarttravel.module.myhome.activity.SafeEquipmentEditActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H25: the signed-in resident's device list (no 登录 shown) offers 编辑 in a device's menu and 添加 a device, which is bound to the default house; without a device ID nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class BindSafeEquipActivityTest {

    private static final String BIND = "/yard/device/user/band";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void deviceIsBoundToTheHouse() {
        DefaultHouseBean house = SignedIn.resident();
        house.house = "B栋202";
        SignedIn.save(house);
        backend.answer(BIND, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        backend.answer("/yard/api/safetyControl/getUserAddedSafetyDeviceList", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":1,"
                + "\"list\":[{\"deviceId\":\"SD-1\",\"deviceName\":\"门磁\",\"status\":\"online\",\"defenceStatus\":\"0\",\"isShare\":\"0\"}]}}");
        HomeSecurityEquipsActivity home = Robolectric.buildActivity(HomeSecurityEquipsActivity.class).setup().get();
        Backend.waitFor(() -> home.equipListAdapter.getData().size() == 1);
        View decor = home.getWindow().getDecorView();
        assertFalse(Screen.findText(decor, "登录").isShown());
        Screen.layOutAsPhone(decor);
        DoubleClickUtil.lastClickTime = 0;
        home.rvMyEquip.getChildAt(0).findViewById(R.id.tv_more).performClick();
        assertTrue(Screen.press(decor, "编辑"));
        assertEquals(SafeEquipmentEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertTrue(Screen.press(decor, "添加"));
        BindSafeEquipActivity activity = Robolectric.buildActivity(BindSafeEquipActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("B栋202", activity.tvHouseName.getText().toString());

        activity.findViewById(R.id.btn_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入设备ID", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(BIND));

        activity.aetDeviceID.setText("SD-2024");
        activity.findViewById(R.id.btn_bind).performClick();
        Backend.waitFor(activity::isFinishing);

        String body = backend.request(BIND).getBody().readUtf8();
        assertTrue(body, body.contains("\"roomId\":31") && body.contains("\"deviceId\":\"SD-2024\"") && body.contains("\"deviceType\":1"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("data", 0));
    }
}
