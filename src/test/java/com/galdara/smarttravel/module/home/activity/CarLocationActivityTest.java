package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.amap.api.location.LocationSetting;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.galdara.smarttravel.utils.AMapService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** H23: a vehicle's last position shows its state, speed and fence; a tap on the fence turns it off, another turns it on with the radius picked, and the car stays one marker; a custom playback range asks for its start time first, today's track plays for a car opened without its type, and a fix that comes after playback is left does not reach its map. */
@RunWith(RobolectricTestRunner.class)
public class CarLocationActivityTest {

    private static final String CANCEL_FENCE = "/yard/api/app/cancelFence";
    private static final String SET_FENCE = "/yard/api/app/setFence";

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

        backend.answer(SET_FENCE, "{\"code\":0,\"msg\":\"\",\"data\":{\"fenceLat\":\"30.5\",\"fenceLng\":\"114.3\"}}");
        activity.clDefence.performClick();
        View decor = activity.getWindow().getDecorView();
        SeekBar range = decor.findViewById(R.id.seekBar);
        range.setProgress(100);
        assertTrue(Screen.press(decor, "确定"));
        Backend.waitFor(() -> "点击关闭".equals(activity.tvDefenceState.getText().toString()));
        String sent = backend.request(SET_FENCE).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("fenceRadius=300&gpsNum=GPS9&type=on"));
    }

    @Test
    public void fenceTurnedOnLeavesOneCarOnTheMap() {
        SignedIn.resident();
        // The car stands where the address lookup answers.
        System.setProperty("smarttravel.location", "30.5,114.3,武汉市,洪山区,湖北省,珞喻路1号");
        try {
            backend.answer("/yard/api/app/getVehicleLast", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":8,\"gpsNum\":\"GPS9\","
                    + "\"isOnline\":\"0\",\"speed\":0.0,\"lat\":30.5,\"lng\":114.3,\"fenceLat\":\"\",\"fenceLng\":\"\",\"fenceRadius\":\"\"}}");
            backend.answer(SET_FENCE, "{\"code\":0,\"msg\":\"\",\"data\":{\"fenceLat\":\"30.5\",\"fenceLng\":\"114.3\"}}");
            // As MyCarListActivity opens it for a car with a GPS device.
            Intent intent = new Intent().putExtra("carType", "eCar").putExtra("carName", "车牌号：A12345").putExtra("gpsNum", "GPS9");
            CarLocationActivity activity = Robolectric.buildActivity(CarLocationActivity.class, intent).setup().get();
            Backend.waitFor(() -> activity.aMap.getMapScreenMarkers().size() == 1);
            assertEquals("点击开启", activity.tvDefenceState.getText().toString());

            activity.clDefence.performClick();
            assertTrue(Screen.press(activity.getWindow().getDecorView(), "确定"));
            Backend.waitFor(() -> "点击关闭".equals(activity.tvDefenceState.getText().toString()));
            assertEquals(1, activity.aMap.getMapScreenMarkers().size());
        } finally {
            System.clearProperty("smarttravel.location");
        }
    }

    @Test
    public void customPlaybackRangeAsksForTheStartTime() {
        SignedIn.resident();
        // As MyCarListActivity opens it for a car with a GPS device.
        Intent intent = new Intent().putExtra("carType", "eCar").putExtra("gpsNum", "GPS9");
        TravelPlaybackActivity activity = Robolectric.buildActivity(TravelPlaybackActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        activity.rvTravelList.getChildAt(2).findViewById(R.id.cbSelect).performClick();
        assertTrue(activity.tvStartTime.isShown());

        activity.findViewById(R.id.sbSure).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todaysTrackIsPlayedForACarOpenedWithoutItsType() {
        SignedIn.resident();
        backend.answer("/yard/api/app/getVehicleTrajectory", "{\"code\":0,\"msg\":\"\",\"data\":[{\"lat\":\"30.5\",\"lng\":\"114.3\"},"
                + "{\"lat\":\"30.6\",\"lng\":\"114.4\"}]}");
        // As EBickFragment opens it: the GPS number only.
        Intent intent = new Intent().putExtra("gpsNum", "GPS9");
        TravelPlaybackActivity activity = Robolectric.buildActivity(TravelPlaybackActivity.class, intent).setup().get();
        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        activity.rvTravelList.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        Backend.waitFor(() -> activity.trackPoints.size() == 2);

        activity.findViewById(R.id.sbSure).performClick();
        // The start, the end and the moving bike.
        assertEquals(3, activity.aMap.getMapScreenMarkers().size());
    }

    @Test
    public void aFixThatComesAfterPlaybackIsLeftDoesNotMoveItsMap() {
        SignedIn.resident();
        System.setProperty(LocationSetting.PROPERTY, "30.5,114.3,武汉市,洪山区");
        try {
            Intent intent = new Intent().putExtra("carType", "eCar").putExtra("gpsNum", "GPS9");
            ActivityController<TravelPlaybackActivity> screen = Robolectric.buildActivity(TravelPlaybackActivity.class, intent).setup();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            screen.pause().stop().destroy();

            // The location service answers once the screen is gone.
            Robolectric.buildService(AMapService.class, started).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, screen.get().aMap.getCameraPosition().target.latitude, 0);
        } finally {
            System.clearProperty(LocationSetting.PROPERTY);
        }
    }
}
