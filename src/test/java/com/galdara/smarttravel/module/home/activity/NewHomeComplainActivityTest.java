package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H32: a resident with a default house reaches the complaint hub, whose tiles open a report for that house and the online 12345 form. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeComplainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tilesOpenReportAndOnlineForm() {
        SignedIn.resident();
        // As the home page's tile opens it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewHomeComplainActivity.openComplainEntry(home);
        Intent hub = shadowOf(home).getNextStartedActivity();
        NewHomeComplainActivity activity = Robolectric.buildActivity(NewHomeComplainActivity.class, hub).setup().get();

        activity.mItemCheck.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseEventReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(31, report.getIntExtra("floorroomId", 0));
        assertEquals("问题举报", report.getStringExtra("title"));
        assertEquals("jcy", report.getStringExtra("type"));

        activity.mItem12345.performClick();
        Intent online = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultingOnlineActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("3", online.getStringExtra("formType"));
    }
}
