package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A device's sensors: the list gets its header above the rows, and tapping a sensor opens its readings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

    private static final String PATH = "/yard/api/getDeviceInfo";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tappingASensorBelowTheHeaderOpensItsReadings() {
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"devno\":\"DEV-8\",\"state\":\"1\",\"sensorList\":["
                + "{\"dvno\":\"S-1\",\"name\":\"Smoke\"},{\"dvno\":\"S-2\",\"name\":\"Door\"}]}}");
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class,
                new Intent().putExtra("id", "42")).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);
        assertTrue(backend.request(PATH).getBody().readUtf8().startsWith("id=42&"));

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        // The header is the first child, then one row per sensor.
        assertEquals(3, list.getChildCount());
        assertEquals(1, activity.adapter.getHeaderLayoutCount());
        View door = list.getChildAt(2);
        assertEquals("Door", ((TextView) door.findViewById(R.id.tvName)).getText().toString());

        door.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("DEV-8", started.getStringExtra("deviceid"));
        assertEquals("S-2", started.getStringExtra("dvno"));
    }
}
