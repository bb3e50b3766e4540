package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H30: the government service hall shows its service tiles, and the 办事咨询 tile opens the affairs guide; the affairs tab's top menu names its four tiles as they open (招聘信息: the job list). */
@RunWith(RobolectricTestRunner.class)
public class GovServiceSettingActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void hallShowsTilesAndTheConsultTileOpensTheGuide() {
        SignedIn.resident();
        // As the village tab's first top-menu entry (我的政务) opens the hall.
        Intent intent = new Intent().putExtra("pageFrom", "villageFragment").putExtra("type", "wdzw");
        GovServiceSettingActivity activity = Robolectric.buildActivity(GovServiceSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.rvGov.getAdapter().getItemCount());
        assertEquals("办事咨询", ((TextView) activity.rvGov.getChildAt(1).findViewById(R.id.tv_type_name)).getText().toString());

        activity.rvGov.getChildAt(1).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidanceActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void affairsTabMenuNamesItsTiles() {
        SignedIn.resident();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewHomeGovernmentAffairsFragment affairs = new NewHomeGovernmentAffairsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, affairs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);

        ((View) Screen.findText(decor, "招聘信息").getParent()).performClick();
        assertEquals(JobRecommendListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
