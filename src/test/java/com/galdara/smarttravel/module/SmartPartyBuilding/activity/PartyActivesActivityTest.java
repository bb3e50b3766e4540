package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** P04: the yard's party activities are listed; one opens with its place and time, and a comment on it is sent; opened from the party building screen, the list loads too. */
@RunWith(RobolectricTestRunner.class)
public class PartyActivesActivityTest {

    private static final String LIST = "/yard/party/partyActivityList";
    private static final String COMMENT = "/yard/party/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensAnActivityAndCommentsOnIt() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":73,\"activityTitle\":\"植树活动\",\"creationTime\":\"2024-03-01 09:00:00\"}]}}");
        backend.answer("/yard/party/partyActivityDetail", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":73,\"activityTitle\":\"植树活动\",\"name\":\"东村支部\",\"isComment\":0,"
                + "\"activityPlace\":\"东山\",\"activityStartTime\":\"2024-03-12 08:00\",\"activityEndTime\":\"2024-03-12 11:00\",\"content\":\"<p>植树</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/party/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        PartyActivesActivity list = Robolectric.buildActivity(PartyActivesActivity.class, new Intent().putExtra("pageFrom", "community")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 1);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"key\":\"community\"") && asked.contains("\"yardId\":\"11\""));
        RecyclerView rows = list.rvActives;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        PartyActiveDetailsActivity detail = Robolectric.buildActivity(PartyActiveDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> "植树活动".equals(detail.titleText.getText().toString()));
        assertEquals("东山", detail.activeAddressText.getText().toString());
        assertEquals("2024-03-12 08:00 至 2024-03-12 11:00", detail.activeTimeText.getText().toString());
        assertEquals(View.VISIBLE, detail.ll_comment.getVisibility());

        detail.findViewById(R.id.ll_to_comment).performClick();
        Screen.comment(detail.commentDialog, "参加");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=73&appUserId=5&residentId=5&content=%E5%8F%82%E5%8A%A0&type=0&restsType=3"));
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNextPageWithoutRowsEndsPaging() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"activityTitle\":\"活动").append(i)
                    .append("\",\"creationTime\":\"2024-03-01 09:00:00\"}");
        }
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":20,\"rows\":[" + rows + "]}}");
        PartyActivesActivity list = Robolectric.buildActivity(PartyActivesActivity.class, new Intent().putExtra("pageFrom", "community")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":20,\"rows\":null}}");
        assertTrue(list.smartLayout.autoLoadMore());
        Backend.waitFor(() -> list.smartLayout.isNoMoreData());
        assertFalse(list.smartLayout.isLoading());
        assertEquals(20, list.adapter.getData().size());
    }

    @Test
    public void aFailedLoadMoreEndsAndTheSamePageIsAskedAgain() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) rows.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"activityTitle\":\"活动").append(i).append("\",\"creationTime\":\"2024-03-01 09:00:00\"}");
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":40,\"rows\":[" + rows + "]}}";
        backend.answer(LIST, page);
        PartyActivesActivity list = Robolectric.buildActivity(PartyActivesActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !list.smartLayout.isLoading());

        backend.answer(LIST, page);
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> list.adapter.getData().size() == 40);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"pageNum\":2"));
        assertFalse(list.smartLayout.isLoading());
    }

    @Test
    public void listLoadsWhenOpenedFromPartyBuilding() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":2,\"rows\":[{\"id\":73,\"activityTitle\":\"植树活动\",\"creationTime\":\"2024-03-01 09:00:00\"},"
                + "{\"id\":74,\"activityTitle\":\"义诊\",\"creationTime\":\"2024-03-05 09:00:00\"}]}}");
        PartyConstructionActivity home = Robolectric.buildActivity(PartyConstructionActivity.class).setup().get();
        home.findViewById(R.id.ll_party_active).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        PartyActivesActivity list = Robolectric.buildActivity(PartyActivesActivity.class, open).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 2);
        assertEquals("义诊", list.adapter.getData().get(1).getActivityTitle());
    }
}
