package com.galdara.smarttravel.module.SmartNPC.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R01: the NPC home, opened from the city tab, previews members, knowledge and news; a news item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SmartNpcActivityTest {

    private static final String MIEN = "/yard/peoplesCongress/partyMemberList";
    private static final String KNOWLEDGE = "/yard/peoplesCongress/documents/getList";
    private static final String NEWS = "/yard/peoplesCongress/partyDynamicList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void previewsTheSectionsAndOpensANewsItem() throws Exception {
        SignedIn.resident();
        backend.answer(MIEN, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":3,\"name\":\"周代表\"}]}}");
        backend.answer(KNOWLEDGE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"records\":[]}}");
        backend.answer(NEWS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":51,\"title\":\"代表走访\","
                + "\"name\":\"人大办\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        SmartNpcActivity activity = Robolectric.buildActivity(SmartNpcActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        Backend.waitFor(() -> activity.loadedSectionCount == 3);

        assertEquals(View.VISIBLE, activity.llMemberMiens.getVisibility());
        assertEquals(View.GONE, activity.llZxKnowledge.getVisibility());
        assertEquals(View.VISIBLE, activity.llZxNews.getVisibility());
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        assertEquals(View.GONE, activity.llZxMenu.getVisibility());
        assertEquals(View.GONE, activity.ivVr.getVisibility());
        assertNull(backend.request("/yard/peoplesCongress/getPartMetaverseUrl"));
        assertEquals("city", new JSONObject(backend.request(NEWS).getBody().readUtf8()).getString("key"));

        RecyclerView news = activity.rvZxNews;
        Screen.layOutAsPhone(news);
        View row = news.getChildAt(0);
        assertEquals("代表走访", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RdNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(51, detail.getIntExtra("id", 0));

        activity.tvAllZxNews.performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(RdNewsActivity.class.getName(), all.getComponent().getClassName());
        assertTrue("city".equals(all.getStringExtra("pageFrom")));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
