package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H26: a device's alarm history is asked for that device and listed. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAlarmActivityTest {

    private static final String ALARMS = "/yard/api/safetyControl/findAlarmList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void alarmsOfTheDeviceAreListed() {
        SignedIn.resident();
        backend.answer(ALARMS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"alarmName\":\"烟雾报警\","
                + "\"alarmTime\":\"2024-05-01 10:00\",\"deviceName\":\"厨房烟感\",\"roomName\":\"B栋202\"}]}");
        // As HomeSecurityEquipsActivity opens it from a device's "报警".
        SecurityAlarmActivity activity = Robolectric.buildActivity(SecurityAlarmActivity.class,
                new Intent().putExtra("id", "DEV-3")).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        View row = activity.rvAlarm.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("烟雾报警", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("设备名称:厨房烟感", ((TextView) row.findViewById(R.id.tv_quip_name)).getText().toString());
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        String query = backend.request(ALARMS).getRequestUrl().query();
        assertTrue(query, query.contains("userId=5") && query.contains("deviceId=DEV-3"));
    }
}
