package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T01: the CPPCC home opened from "mine" shows the member menu and the VR entry; with nothing to preview it shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class SmartTALDALINActivityTest {

    private static final String EMPTY_ROWS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"rows\":[]}}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void memberHomeShowsMenuVrAndEmptyView() throws Exception {
        SignedIn.resident();
        backend.answer("/yard/political/politicalMemberList", EMPTY_ROWS);
        backend.answer("/yard/political/politicalDynamicList", EMPTY_ROWS);
        backend.answer("/yard/political/documents/getList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"records\":[]}}");
        backend.answer("/yard/political/getPoliticalMetaverseUrl", "{\"code\":0,\"msg\":\"ok\",\"data\":\"https://vr.example/zx\"}");
        SmartTALDALINActivity activity = Robolectric.buildActivity(SmartTALDALINActivity.class, new Intent().putExtra("pageFrom", "mine")).setup().get();
        Backend.waitFor(() -> activity.loadedCount == 3 && activity.vrUrl != null);

        assertEquals(View.VISIBLE, activity.llZxMenu.getVisibility());
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
        assertEquals(View.VISIBLE, activity.ivVr.getVisibility());
        JSONObject knowledge = new JSONObject(backend.request("/yard/political/documents/getList").getBody().readUtf8());
        assertEquals("organization", knowledge.getString("dataRange"));
        assertEquals("5", knowledge.getString("myHomeAppUserId"));

        activity.ivVr.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent vr = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://vr.example/zx", vr.getStringExtra("url"));
        activity.llZxStudy.performClick();
        Intent study = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZxStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals("mine", study.getStringExtra("pageFrom"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
