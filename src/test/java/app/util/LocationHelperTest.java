package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.galdara.smarttravel.utils.AMapService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The position given to the run reaches the caller of LocationHelper.startLocationService. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    private final AMapLocation[] received = new AMapLocation[1];

    @Before
    public void reset() {
        LocationHelper.setLatitude(null);
        LocationHelper.setLongitude(null);
    }

    @After
    public void clearSetting() {
        System.clearProperty(LocationSetting.PROPERTY);
    }

    /** Starts the location service the way the system would for the intent the helper sent. */
    private void locate() {
        Application app = RuntimeEnvironment.getApplication();
        LocationHelper.startLocationService(app, location -> received[0] = location);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AMapService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AMapService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void positionFromTheSettingReachesTheCallbackAndTheDistanceText() {
        System.setProperty(LocationSetting.PROPERTY, "30.5,114.3,Wuhan,Hongshan");
        locate();

        assertNotNull(received[0]);
        assertEquals(0, received[0].getErrorCode());
        assertEquals("Wuhan", received[0].getCity());
        assertEquals("Hongshan", received[0].getDistrict());
        assertEquals(30.5, LocationHelper.getLatitude(), 0);
        // One degree of latitude north of the stored point.
        assertEquals("111.195公里", LocationHelper.getDistanceText(31.5, 114.3));
    }

    @Test
    public void noPositionGivenReportsAnErrorAndKeepsTheDistanceUnknown() {
        locate();

        assertNotNull(received[0]);
        assertNotEquals(0, received[0].getErrorCode());
        assertEquals("未知距离", LocationHelper.getDistanceText(31.5, 114.3));
    }
}
