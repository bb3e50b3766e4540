package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H23: a vehicle's last position shows its state, speed and fence, and a tap on the fence turns it off for that GPS device. */
@RunWith(RobolectricTestRunner.class)
public class CarLocationActivityTest {

    private static final String CANCEL_FENCE = "/yard/api/app/cancelFence";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void movingCarIsShownAndItsFenceTurnedOff() {
        SignedIn.resident();
        backend.answer("/yard/api/app/getVehicleLast", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":8,\"gpsNum\":\"GPS9\","
                + "\"isOnline\":\"1\",\"speed\":32.5,\"lat\":30.5,\"lng\":114.3,\"fenceLat\":\"30.5\",\"fenceLng\":\"114.3\",\"fenceRadius\":\"300\"}}");
        backend.answer(CANCEL_FENCE, "{\"code\":0,\"msg\":\"\",\"data\":{\"lat\":30.5,\"lng\":114.3}}");
        // As MyCarListActivity opens it for a car with a GPS device.
        Intent intent = new Intent().putExtra("carType", "eCar").putExtra("carName", "车牌号：A12345").putExtra("gpsNum", "GPS9");
        CarLocationActivity activity = Robolectric.buildActivity(CarLocationActivity.class, intent).setup().get();
        Backend.waitFor(() -> "点击关闭".equals(activity.tvDefenceState.getText().toString()));
        assertEquals("车牌号：A12345", activity.tvCarName.getText().toString());
        assertEquals("行驶", activity.tvCarState.getText().toString());
        assertEquals("32.5km/h", activity.tvCarSpeed.getText().toString());

        activity.clDefence.performClick();
        Backend.waitFor(() -> "点击开启".equals(activity.tvDefenceState.getText().toString()));
        assertEquals("gpsNum=GPS9", backend.request(CANCEL_FENCE).getBody().readUtf8().split("&")[0]);
    }
}
