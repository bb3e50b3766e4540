package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.LocationSetting;
import com.amap.api.maps.model.Marker;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I23 parking: the map's own location (from the setting) goes with the lots request, each lot gets a marker, and a tapped marker shows its card, whose 详情 opens the lot's details, each value behind its label; 导航 there hands the lot to an installed map app. */
@RunWith(RobolectricTestRunner.class)
public class PublicParkingSpacesActivityTest {

    private static final String LOTS = "/yard/yard/enterprise/park/list";

    @Rule
    public Backend backend = new Backend();

    @After
    public void clearLocation() {
        System.clearProperty(LocationSetting.PROPERTY);
    }

    @Test
    public void lotsNearTheMapsLocationShowAsMarkers() {
        System.setProperty(LocationSetting.PROPERTY, "30.6,114.3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.answer(LOTS, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"p1\",\"enterpriseName\":\"东湖停车场\",\"lat\":\"30.61\",\"lng\":\"114.31\",\"carCount\":\"12\"},"
                + "{\"id\":\"p2\",\"enterpriseName\":\"西门停车场\",\"lat\":\"30.62\",\"lng\":\"114.32\",\"carCount\":\"3\"}]}");

        PublicParkingSpacesActivity activity = Robolectric.buildActivity(PublicParkingSpacesActivity.class).setup().get();
        Backend.waitFor(() -> activity.aMap.getMapScreenMarkers().size() == 2);
        String sent = backend.request(LOTS).getBody().readUtf8();
        assertTrue(sent, sent.contains("lat=30.6") && sent.contains("lng=114.3"));
        List<Marker> markers = activity.aMap.getMapScreenMarkers();
        assertEquals(30.62, markers.get(1).getPosition().latitude, 1e-9);

        activity.aMap.performMarkerClick(markers.get(1));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("西门停车场", ((TextView) card.getContentView().findViewById(R.id.name)).getText().toString());

        Screen.tap(Screen.findText(card.getContentView(), "详情"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParkingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p2", opened.getStringExtra("id"));

        // The lot's details show each value behind its label, as the card does.
        backend.answer("/yard/yard/enterprise/park/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"enterpriseName\":\"西门停车场\",\"lat\":\"30.62\",\"lng\":\"114.32\","
                + "\"carCount\":\"27\",\"freeCarCost\":\"1小时\",\"carCost\":\"单日封顶40元\",\"unitAddress\":\"西门路1号\",\"hourCap\":\"40元\"}}");
        ParkingDetailsActivity details = Robolectric.buildActivity(ParkingDetailsActivity.class, opened).setup().get();
        Backend.waitFor(() -> "27".equals(details.mTvCw.getText().toString()));
        Screen.assertLabelled("车位：", details.mTvCw, "免费时长：", details.mTvMfsc, "价格：", details.mTvJg, "距离：", details.mTvJl,
                "地址：", details.mTvBeizhu, "免费：", details.mTvMf2, "封顶：", details.mTvFd);
    }

    @Test
    public void navigationHandsTheLotToTheInstalledMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        backend.answer("/yard/yard/enterprise/park/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"enterpriseName\":\"西门停车场\","
                + "\"lat\":\"30.62\",\"lng\":\"114.32\",\"carCount\":\"27\"}}");
        Intent open = new Intent().putExtra("id", "p2");
        ParkingDetailsActivity details = Robolectric.buildActivity(ParkingDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> "27".equals(details.mTvCw.getText().toString()));

        Screen.tap(details.mBtDh);
        Intent route = shadowOf(details).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        String uri = route.getDataString();
        assertTrue(uri, uri.startsWith("amapuri://route/plan?") && uri.contains("&dlat=30.62&dlon=114.32"));
    }
}
