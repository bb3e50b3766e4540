package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H25: a security device is bound to the house it was opened for; without a device ID nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class BindSafeEquipActivityTest {

    private static final String BIND = "/yard/device/user/band";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void deviceIsBoundToTheHouse() {
        SignedIn.resident();
        backend.answer(BIND, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        // As HomeSecurityEquipsActivity opens it for the default house.
        Intent intent = new Intent().putExtra("roomId", 31).putExtra("yardId", 11).putExtra("houseName", "B栋202");
        BindSafeEquipActivity activity = Robolectric.buildActivity(BindSafeEquipActivity.class, intent).setup().get();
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
