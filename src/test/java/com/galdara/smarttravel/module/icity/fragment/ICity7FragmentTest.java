package com.galdara.smarttravel.module.icity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I01: on the city tab of the main screen, the top-menu entry 网上12345 opens a type-3 consultation for a resident with a house, and 招聘信息 the job list. */
@RunWith(RobolectricTestRunner.class)
public class ICity7FragmentTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void menuOpensOnlineConsultation() {
        SignedIn.resident();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ICity7Fragment city = (ICity7Fragment) main.tabFragments.get(0);
        assertTrue(city.isVisible());

        ((View) Screen.findText(city.rvICityMenu, "网上12345").getParent()).performClick();
        Intent consult = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultingOnlineActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("3", consult.getStringExtra("formType"));
        assertEquals("网上12345", consult.getStringExtra("formTypeTitle"));

        ((View) Screen.findText(city.rvICityMenu, "招聘信息").getParent()).performClick();
        assertEquals(JobRecommendListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
