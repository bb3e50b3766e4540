package com.galdara.smarttravel.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.DigitalRuleListActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H34: the three rule-of-law sections are asked for the area and listed; an article opens its detail and "more" its section list. */
@RunWith(RobolectricTestRunner.class)
public class FigureRuleOfLawFragmentTest {

    private static final String LIST = "/yard/appArticleTwo/szfz/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void sectionsAreListedAndOpened() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"A9\",\"title\":\"民法典解读\",\"thumbnail\":\"t.png\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As NewHomeChidFragment adds it, for the current area.
        FigureRuleOfLawFragment page = FigureRuleOfLawFragment.newInstance("4201");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Backend.waitFor(() -> page.hotCases.size() == 1 && page.placeList.size() == 1 && page.dynamicList.size() == 1);

        String types = "";
        for (RecordedRequest r : backend.requests()) {
            if (r.getPath().startsWith(LIST)) types += r.getBody().readUtf8() + "\n";
        }
        assertTrue(types, types.contains("lids=4201&type=202406251530300000002&pageNum=1&pageSize=3"));
        assertTrue(types, types.contains("type=202406251530300000001%2C202406251530300000122&pageNum=1&pageSize=10"));

        View law = page.rvlawsAndRegulations.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("民法典解读", ((TextView) law.findViewById(R.id.tv_name)).getText().toString());
        law.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(SafeKnowledgeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A9", detail.getStringExtra("id"));

        page.tvAllPlace.performClick();
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(DigitalRuleListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("法律法规", more.getStringExtra("title"));
    }
}
