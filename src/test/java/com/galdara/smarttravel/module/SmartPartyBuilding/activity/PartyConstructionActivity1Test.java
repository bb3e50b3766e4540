package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P01: the party home opened for the community asks whether the yard has a party organisation; a yes shows the menu and the lessons. */
@RunWith(RobolectricTestRunner.class)
public class PartyConstructionActivity1Test {

    private static final String JUDGE = "/yard/party/judgeLocalCommunity";
    private static final String LESSONS = "/yard/party/meetingLessonList";
    private static final String NEWS = "/yard/party/partyDynamicList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void communityWithPartyOrganisationShowsMenuAndLessons() throws Exception {
        SignedIn.resident();
        backend.answer(JUDGE, "{\"code\":0,\"msg\":\"ok\",\"data\":true}");
        backend.answer(LESSONS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":8,\"title\":\"三会一课\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer(NEWS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":51,\"title\":\"支部学习\","
                + "\"name\":\"党支部\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer("/yard/party/partyMemberList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"rows\":[]}}");
        backend.answer("/yard/app/party/documents/getList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"records\":[]}}");
        PartyConstructionActivity1 activity = Robolectric.buildActivity(PartyConstructionActivity1.class,
                new Intent().putExtra("pageFrom", "community")).setup().get();
        Backend.waitFor(() -> activity.llPartyMenu.getVisibility() == View.VISIBLE && backend.request(LESSONS) != null);
        Backend.waitFor(() -> activity.newsAdapter1.getData().size() == 1 && activity.lessonsAdapter.getData().size() == 1 && activity.loadedSections >= 4);

        JSONObject judge = new JSONObject(backend.request(JUDGE).getBody().readUtf8());
        assertEquals("community", judge.getString("key"));
        assertEquals(11, judge.getInt("yardId"));
        JSONObject news = new JSONObject(backend.request(NEWS).getBody().readUtf8());
        assertEquals(11, news.getInt("yardId"));
        assertEquals(View.VISIBLE, activity.llPartyLessons.getVisibility());
        assertEquals(View.VISIBLE, activity.llPartyNews1.getVisibility());
        assertEquals(View.GONE, activity.llPartyMiens.getVisibility());
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        assertEquals(1, activity.lessonsAdapter.getData().size());
    }
}
