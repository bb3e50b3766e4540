package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.amap.api.maps.model.Marker;
import com.galdara.smarttravel.testing.Backend;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** I23: each public toilet gets a marker at its place, the cards are ordered nearest first, and tapping a marker shows its card and enlarges its name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicToiletActivityTest {

    private static final String TOILETS = "/yard/app/toilet/getToiletList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void markerTapShowsItsToilet() {
        backend.answer(TOILETS, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"t1\",\"name\":\"东湖公厕\",\"lat\":30.51,\"lng\":114.31,\"distance\":300},"
                + "{\"id\":\"t2\",\"name\":\"西门公厕\",\"lat\":30.52,\"lng\":114.32,\"distance\":100}]}");

        PublicToiletActivity activity = Robolectric.buildActivity(PublicToiletActivity.class).setup().get();
        Backend.waitFor(() -> activity.toiletList != null);
        List<Marker> markers = activity.aMap.getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals(30.51, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(114.32, markers.get(1).getPosition().longitude, 1e-9);
        assertEquals("西门公厕", activity.toiletList.get(0).getName());

        activity.aMap.performMarkerClick(markers.get(0));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("东湖公厕", activity.toiletList.get(activity.viewPager.getCurrentItem()).getName());
        // The tapped marker is redrawn from view_big_marker with its name, larger than the others.
        Bitmap big = markers.get(0).getOptions().getIcon().getBitmap();
        assertFalse(big.isRecycled());
        assertTrue(big.getWidth() > markers.get(1).getOptions().getIcon().getBitmap().getWidth());
    }
}
