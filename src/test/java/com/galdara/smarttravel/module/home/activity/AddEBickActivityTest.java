package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a non-motor vehicle: the yard it belongs to is picked county, street, then yard. */
@RunWith(RobolectricTestRunner.class)
public class AddEBickActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theBelongsToFieldPicksAYardThroughCountyAndStreet() {
        SignedIn.resident();
        backend.answer("/yard/api/app/getCountyList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"1\",\"name\":\"莲池区\"}]}");
        backend.answer("/yard/api/app/getStreetList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"2\",\"name\":\"五四路街道\"}]}");
        backend.answer("/yard/api/app/getYardListByCity", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":3,\"yardName\":\"幸福小区\"}]}");
        AddEBickActivity activity = Robolectric.buildActivity(AddEBickActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        activity.tvBikeBelongsTo.performClick();
        Backend.waitFor(() -> Screen.findText(decor, "莲池区") != null);
        ((View) Screen.findText(decor, "莲池区").getParent()).performClick();
        Backend.waitFor(() -> Screen.findText(decor, "五四路街道") != null);
        ((View) Screen.findText(decor, "五四路街道").getParent()).performClick();
        Backend.waitFor(() -> Screen.findText(decor, "幸福小区") != null);
        ((View) Screen.findText(decor, "幸福小区").getParent()).performClick();
        assertEquals("幸福小区", activity.tvBikeBelongsTo.getText().toString());
        assertEquals("保定市莲池区五四路街道幸福小区", activity.fullAddress);
    }
}
