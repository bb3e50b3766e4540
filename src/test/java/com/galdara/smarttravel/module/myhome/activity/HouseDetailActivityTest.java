package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The house page puts one marker on the map at the house and zooms in on it. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {

    @Test
    public void houseIsMarkedAndCentredAtItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("house", "Building 3, Unit 2")
                .putExtra("lat", "12.5")
                .putExtra("lng", "100.25");
        HouseDetailActivity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();

        List<Marker> markers = activity.aMap.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(12.5, 100.25), markers.get(0).getPosition());
        assertEquals("Building 3, Unit 2", markers.get(0).getSnippet());
        assertTrue(markers.get(0).isInfoWindowShown());
        assertEquals(new LatLng(12.5, 100.25), activity.aMap.getCameraPosition().target);
        assertEquals(19f, activity.aMap.getCameraPosition().zoom, 0f);
    }
}
