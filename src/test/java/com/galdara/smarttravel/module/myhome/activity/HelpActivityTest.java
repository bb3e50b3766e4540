package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdara.smarttravel.module.neighbour.activity.SendVolunteerTaskActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerTaskCenterActivity;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Y08: the two help tiles open the resident's call for help and the volunteers' task centre. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void tilesOpenTheHelpScreens() {
        SignedIn.resident();
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

        activity.iv_my_home_jmqj.performClick();
        assertEquals(SendVolunteerTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife's debouncing lets the next bound click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.iv_my_home_zyjz.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables bound clicks for the tests after this one
        assertEquals(VolunteerTaskCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
